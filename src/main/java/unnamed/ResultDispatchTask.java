/*
 * Runnable that, when run, passes the source's target and the stored argument map to the
 * dispatcher's handle method.
 */
package unnamed;

import java.util.Map;

public final class ResultDispatchTask implements Runnable {
   public final MessageSource source;
   public final MessageHandler dispatcher;
   public final Map arguments;
   
   @Override
   public final void run() {
      // The target is read when the task runs, not when it is constructed.
      dispatcher.handle(source.target, arguments);
   }
   
   public ResultDispatchTask(MessageSource source, MessageHandler dispatcher, Map arguments) {
      super();
      this.source = source;
      this.dispatcher = dispatcher;
      this.arguments = arguments;
   }
}
