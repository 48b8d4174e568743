package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider {
   @Override
   public final Object get() {
      // Always an empty set, so the null check never fails.
      Set set = Collections.emptySet();
      String message = "Cannot return null from a non-@Nullable @Provides method";
      Logger.checkNotNull(set, message);
      return (Set)set;
   }
   
   public EmptySetProvider(ProviderModule module) {
      super();
   }
}
