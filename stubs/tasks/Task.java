// Stand-in for the GMA background load runnable.
package tasks;

public final class Task implements Runnable {
    private final adsdk.Loader loader;
    private final adclient.RequestData request;

    public Task(adsdk.Loader loader, int kind, adclient.RequestData request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.remote.loadAd(adclient.RequestMapper.toParcel(loader.context, request));
    }
}
