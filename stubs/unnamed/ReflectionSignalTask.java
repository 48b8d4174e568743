// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionSignalTask {
    public Method method;
    public ProtoMessage.Builder builder;
    public ReflectionSignalTask(SignalEnvironment signalEnvironment, String s1, String s2, SignalsProto.Builder builder, int i1, int i2) {}
    public abstract void collectSignal() throws IllegalAccessException, InvocationTargetException;
}
