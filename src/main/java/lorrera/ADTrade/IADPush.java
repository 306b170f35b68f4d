/*
 * Declares release, receive and stop operations for push ads, each reporting success as a boolean.
 */
package lorrera.ADTrade;

public interface IADPush {
    boolean ReleaseADPush();

    boolean ReceivePush();


    boolean StopPush();
}
