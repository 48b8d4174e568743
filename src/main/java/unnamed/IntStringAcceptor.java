package unnamed;

/**
 * A {@link Consumer} that passes a stored integer and String to an {@link IntStringConsumer}.
 */
public final class IntStringAcceptor implements Consumer {
    public final int intArg;
    public final String stringArg;

    public IntStringAcceptor(int intArg, String stringArg) {
        this.intArg = intArg;
        this.stringArg = stringArg;
    }

    /**
     * The argument must be an IntStringConsumer, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object consumer) {
        ((IntStringConsumer) consumer).handle(intArg, stringArg);
    }
}
