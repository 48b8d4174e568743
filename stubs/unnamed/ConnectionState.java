// Stand-in for the Play services internal type LockedCallback's constructor takes and ignores.
package unnamed;

public class ConnectionState {
}
