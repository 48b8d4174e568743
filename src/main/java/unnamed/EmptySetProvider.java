/*
 * Provider that always supplies an immutable empty set, checked to be non-null; the module
 * argument given to the constructor is not kept.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider {
   @Override
   public final Object get() {
      Set set = Collections.emptySet();
      Logger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
      return set;
   }
   
   public EmptySetProvider(ProviderModule module) {
      super();
   }
}
