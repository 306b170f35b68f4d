/*
 * Declares a score wall: release, show, and spending or awarding integer points.
 */
package lorrera.ADTrade;

public interface IADScoreWall {
    boolean ReleaseADScoreWall();

    boolean ShowScoreWallAD();

    boolean SpendPoints(int iScore);

    boolean AwardPoints(int iScore);
}
