/*
 * Declares banner release and show, plus a visibility toggle that returns nothing.
 */
package lorrera.ADTrade;

public interface IADStrip {
    boolean ReleaseADStrip();

    boolean ShowStripAD();

    void SetVisible(boolean bVisible);
}
