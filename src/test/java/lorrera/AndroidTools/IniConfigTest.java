/*
 * Checks the INI reader and writer under Robolectric. The reader is given a raw resource id as a
 * string with source type 0, or a file name in the app's files folder with type 2. The tests show
 * which lines it keeps and which it skips, and when loading or writing reports false.
 */
package lorrera.AndroidTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import lorrera.AndroidTools.Include.CDataInfoMgr;
import lorrera.AndroidTools.ReadIniData.CReadIniCFGData;
import lorrera.AndroidTools.WriteIniData.CWriteIniCFGData;
import lorrera.BaseCode.MyBaseFunction;
import lorrera.FiveChessGame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The INI reader on raw resources and private files, and the writer. */
@RunWith(RobolectricTestRunner.class)
public class IniConfigTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void readsARawResourceOfTheBuild() {
		CReadIniCFGData reader = new CReadIniCFGData();
		// The resource id is turned into its decimal string, which LoadCFGFile takes in place of a
		// file name.
		assertTrue(reader.LoadCFGFile(context, R.raw.sysconfig + "", 0));
		assertEquals("1", reader.GetData("ADTrade", "Strip"));
		assertEquals("_std", reader.GetData("ADTrade", "VersionName"));
	}

	@Test
	public void writtenPrivateFileReadsBack() {
		CDataInfoMgr hero = new CDataInfoMgr("hero_1001");
		hero.AddDataInfo("name", "甄宓");
		hero.AddDataInfo("score", "12");
		CDataInfoMgr config = new CDataInfoMgr("config");
		config.AddDataInfo("SoundStatus", "0");
		CWriteIniCFGData writer = new CWriteIniCFGData();
		writer.AddData("hero_1001", hero);
		writer.AddData("config", config);
		// Writes both sections to the files folder, then reads them back as a private file;
		// GetDataAmount counts sections.
		assertTrue(writer.WriteCFGFile(context, "test.ini"));

		CReadIniCFGData reader = new CReadIniCFGData();
		assertTrue(reader.LoadCFGFile(context, "test.ini", 2));
		assertEquals(2, reader.GetDataAmount());
		assertEquals("甄宓", reader.GetData("hero_1001", "name"));
		assertEquals("12", reader.GetData("hero_1001", "score"));
		assertEquals("0", reader.GetData("config", "SoundStatus"));
	}

	@Test
	public void commentsAndKeyLinesWithTwoEqualsAreSkipped() throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "hand.ini"))) {
			// The text holds a key before any section, comments after a section and after a key, a
			// fully commented key, a bare run of semicolons, a key line with two equals signs and
			// a key with no value.
			out.write("ignored=before any section\n[main] ; a comment\nkey=value ; trailing comment\n;gone=1\n;;;\nformula=a=b\nempty=\n".getBytes("UTF-8"));
		}
		CReadIniCFGData reader = new CReadIniCFGData();
		assertTrue(reader.LoadCFGFile(context, "hand.ini", 2));
		// Only the main section is kept; the key line before it is dropped.
		assertEquals(1, reader.GetDataAmount());
		assertEquals("value", reader.GetData("main", "key"));
		// A key missing from a known section reads as the empty string, while a missing section
		// reads as null.
		assertEquals("", reader.GetData("main", "gone"));
		assertEquals("", reader.GetData("main", "formula"));
		assertNull(reader.GetData("ignored", "ignored"));
	}

	@Test
	public void missingPrivateFileIsNotRead() {
		assertFalse(new CReadIniCFGData().LoadCFGFile(context, "absent.ini", 2));
		CReadIniCFGData reader = new CReadIniCFGData();
		assertTrue(reader.LoadCFGFile(context, R.raw.sysconfig + "", 0));
		// Source type 3 is rejected even for the resource that type 0 loads.
		assertFalse(reader.LoadCFGFile(context, R.raw.sysconfig + "", 3));
	}

	@Test
	public void aFileThatCannotBeWrittenIsReportedSo() {
		CWriteIniCFGData writer = new CWriteIniCFGData();
		writer.AddData("config", new CDataInfoMgr("config"));
		// The subfolder is never created, so the write reports false; CopyFile into the same path
		// fails the same way.
		assertFalse(writer.WriteCFGFile(context, "missing/config.ini"));
		MyBaseFunction.SetContext(Robolectric.setupActivity(Activity.class), null);
		String target = new File(context.getFilesDir(), "missing/config.ini").getPath();
		assertFalse(MyBaseFunction.CopyFile(R.raw.config + "", target, MyBaseFunction._COPY_TYPE._COPY_RAWTODATA));
	}
}
