/*
 * Holds the suspended state of LocalFeedLoader.loadAd. On resume it stores the result, sets the
 * top bit of label and re-enters loadAd with a null activity and itself.
 */
package ad.feed;

public final class FeedAdLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LocalFeedLoader loader;

    public FeedAdLoaderContinuation(LocalFeedLoader loader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return loader.loadAd(null, this);
    }
}
