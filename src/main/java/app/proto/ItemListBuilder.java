/*
 * Lite protobuf builder for ItemList that forwards single and bulk item additions to static
 * ItemList helpers.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
    
    public final void addAllItems(ArrayList items) {
        // copyOnWrite runs first so a message already built from this builder is never changed by
        // later additions.
        copyOnWrite();
        ItemList.addAllItems((ItemList)instance, items);
    }

    public final void addItems(Item item) {
        copyOnWrite();
        ItemList.addItems((ItemList)instance, item);
    }
}
