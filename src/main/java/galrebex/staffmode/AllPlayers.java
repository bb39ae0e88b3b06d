/*
 * Declares an empty public class that holds no state or behaviour.
 */
package galrebex.staffmode;

public class AllPlayers {

}
