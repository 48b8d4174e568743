/*
 * Signal task that records a timestamp when it is built. On collection it passes that timestamp
 * through a reflected static method and stores the result in the signals proto.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimestampedRequest extends ReflectionSignalTask {
    public final TimestampSource source;
    public long timestamp;

    public TimestampedRequest(SignalEnvironment environment, String className, String methodName, SignalsProto.Builder signalsBuilder, int index, TimestampSource timestampSource) {
        super(environment, className, methodName, signalsBuilder, index, 53);
        this.source = timestampSource;
        // Without a source the timestamp stays 0 and collectSignal writes nothing.
        if (this.source != null) {
            this.timestamp = this.source.getTimestamp();
        }
    }

    @Override
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        if (this.source != null) {
            ProtoMessage.Builder builder = this.builder;
            // Invoked statically with the timestamp; a null return would throw
            // NullPointerException on unboxing.
            long longValue = (Long) method.invoke(null, this.timestamp);
            // A builder that was already built copies its instance first, so the message it built
            // earlier is not changed.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalsProto message = (SignalsProto) builder.instance;
            // The presence bit 0x4000 is set together with the value so that the field counts as
            // set.
            message.bitField0 |= 0x4000;
            message.timestampValue = longValue;
        }
    }
}
