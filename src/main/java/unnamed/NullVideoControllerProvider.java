/*
 * VideoControllerProvider with one shared INSTANCE; getVideoController always returns null, so
 * callers must handle null.
 */
package unnamed;

public final class NullVideoControllerProvider implements VideoControllerProvider {
  public static final VideoControllerProvider INSTANCE = new NullVideoControllerProvider();

   @Override
   public final VideoController getVideoController() {
    return null;
   }

}
