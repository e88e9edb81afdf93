/*
 * Holds a list read as HandlerEntry by findHandler and as TypeConversion by findCompatibleTypes,
 * so an instance must hold the element type that matches the method called. Both find methods are
 * synchronized on the instance. getItem and getSize expose the list by index.
 */
package registry;

import com.bumptech.glide.provider.ResourceEncoderRegistry;

import conversion.TypeConversion;

import handler.HandlerEntry;

import java.util.ArrayList;
import java.util.List;

import core.KsFeedAdAdapter;

public final class LoaderRegistry implements ResourceEncoderRegistry {

    public final List items;

    /**
     * The int argument is not used.
     */
    public LoaderRegistry(int i) {
        // every kind starts with an empty list
        this.items = new ArrayList();
    }

    /**
     * Returns the handler of the first entry whose type is cls or a supertype of it, so insertion
     * order sets priority. Returns null when no entry matches.
     */
    public final synchronized KsFeedAdAdapter findHandler(Class<?> cls) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            HandlerEntry entry = (HandlerEntry) this.items.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.handler;
            }
        }
        return null;
    }

    /**
     * If cls already fits cls2, the result is just cls2. Otherwise it lists each distinct target
     * of a conversion that accepts cls and yields a cls2 subtype, in insertion order, possibly
     * none.
     */
    public final synchronized ArrayList findCompatibleTypes(Class<?> cls, Class<?> cls2) {
        ArrayList arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TypeConversion entry : (List<TypeConversion>) this.items) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                arrayList.add(entry.toClass);
            }
        }
        return arrayList;
    }

    @Override
    public final Object getItem(int i) {
        // A negative or too-large index returns an empty string instead of throwing.
        if (i < 0 || i >= this.items.size()) {
            return "";
        }
        return this.items.get(i);
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    /**
     * The list is kept as passed, so later changes the caller makes to it show through here.
     */
    public LoaderRegistry(ArrayList arrayList) {
        this.items = arrayList;
    }
}
