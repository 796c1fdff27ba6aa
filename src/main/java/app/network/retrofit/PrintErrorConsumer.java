package app.network.retrofit;

import O000OO.O0000OOo.O0000Oo.Consumer;

public class PrintErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
