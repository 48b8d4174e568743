/*
 * Provider that builds a new Presenter on every get call and resolves the lazily held session only
 * at that moment.
 */
package unnamed;

public final class PresenterFactory implements Provider {
    public final Lazy<SessionHandle> sessionProvider;

    public PresenterFactory(Lazy<SessionHandle> session) {
        this.sessionProvider = session;
    }

    @Override
    public final Object get() {
        return new Presenter(this.sessionProvider.get());
    }
};
