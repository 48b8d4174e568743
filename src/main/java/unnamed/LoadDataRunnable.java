/*
 * When run, loads the stored HTML string into the host's WebView as text/html in UTF-8.
 */
package unnamed;

public final class LoadDataRunnable implements Runnable {

    public final WebContentHost host;
    public final String data;

    public LoadDataRunnable(WebContentHost _host, String _data) {
        this.host = _host;
        this.data = _data;
    }

    @Override
    public final void run() {

        host.webView.loadData(data, "text/html", "UTF-8");
    }
}
