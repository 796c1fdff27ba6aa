/*
 * RxJava error consumer that only prints the stack trace, for subscriptions that need an error
 * handler but no recovery.
 */
package app.network.retrofit;

import io.reactivex.functions.Consumer;

public class PrintErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
