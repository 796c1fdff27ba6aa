/*
 * Request callback for lists of IMMessage; it takes all behaviour from NoOpRequestCallback.
 */
package app.chat.media.function;

import app.callback.NoOpRequestCallback;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageListHolder extends NoOpRequestCallback<List<IMMessage>> {
}
