/*
 * Downloads an image on its own thread, decodes it into a bitmap and inserts it into the
 * MediaStore images collection. It then broadcasts a media-scanner request for the returned URI so
 * galleries pick the image up. Every failure, including a status other than 200, ends without a
 * report to the creative beyond a log line. The HTTP client is always shut down when the thread
 * finishes.
 */
package com.lorrera.mogosdk.mriad.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorrera.mogosdk.util.L;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class StorePictureThread extends Thread
{
  /**
   * The controller is used only for its context, which supplies the content resolver and the
   * broadcast.
   */
  private MogosdkUtilityController controller;
  private String url;

  StorePictureThread(MogosdkUtilityController controller, String url)
  {
    this.controller = controller;
    this.url = url;
  }

  @Override
  public final void run()
  {
    DefaultHttpClient client = new DefaultHttpClient();
    try
    {
      HttpGet get = new HttpGet(this.url);
      // Asks the server not to keep the connection alive, since the client is shut down after this
      // single request.
      get.addHeader("Connection", "close");
      HttpResponse response = client.execute(get);

      InputStream inputStream = null;
      // Only status 200 goes on to decode; any other status leaves the stream null and the thread
      // ends quietly.
      if (response.getStatusLine().getStatusCode() == 200) {
          inputStream = response.getEntity().getContent();
      } else {
        inputStream = null;
      }

      if (inputStream != null) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decoding fills opts.outWidth and opts.outHeight and returns null when the data cannot be
        // decoded as an image.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
        inputStream.close();
        int width = opts.outWidth;
        int height = opts.outHeight;
        long currentTimeMillis = System.currentTimeMillis();
        // Stored with the title picture-<current millis>.jpg and an empty description; insertImage
        // returns the new image's URI as a string, or null if the insert failed.
        String filePath = MediaStore.Images.Media.insertImage(
            controller.context.getContentResolver(),
            bitmap,
            "picture-" + currentTimeMillis + ".jpg", 
            "");

        if (filePath != null) {
          Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
          // insertImage answers the image's content uri, not a file path.
          Uri uri = Uri.parse(filePath);
          intent.setData(uri);
          controller.context.sendBroadcast(intent);
        } else {
          L.e("AdsMOGO SDK", "MOGORM storePicture filePath is null");
        }
      }
    } catch (Exception e) {
      String errorStr = "Exception addPicture event: " + e.getMessage();
      L.e("AdsMOGO SDK", "MOGORM storePicture err:" + errorStr);
    } finally {
      // Runs on success, failure or exception, releasing the client's connections.
      client.getConnectionManager().shutdown();
    }
  }
}
