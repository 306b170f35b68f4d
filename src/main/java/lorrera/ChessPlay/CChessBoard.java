/*
 * Declares an empty class with no fields or methods.
 */
package lorrera.ChessPlay;

public class CChessBoard {
}
