/*
 * Declares an empty public class in this package with no members.
 */
package lorrera.ADTrade.KuGuo;


public class CAD_KuZaiBANBR {}
