/*
 * Declares release, show and exit operations for another ad kind, each returning a flag.
 */
package lorrera.ADTrade;

public interface IADOther {
    boolean ReleaseADOther();

    boolean ShowADOther();

    boolean ShowExitAD();
}
