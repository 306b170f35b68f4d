/*
 * Declares release and show operations for a full-screen ad, each returning a boolean.
 */
package lorrera.ADTrade;

public interface IADScreen {
	boolean ReleaseScreenAD();

	boolean ShowScreenAD();
}
