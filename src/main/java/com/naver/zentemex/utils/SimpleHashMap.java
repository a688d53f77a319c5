/*
 * Implements SimpleMap on a HashMap in which storing a null value deletes the key. While writes go
 * through putOrRemove, get returning null means the key is absent.
 */
package com.naver.zentemex.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleHashMap<K, V> implements SimpleMap<K, V> {

    @NotNull
    public final HashMap<K, V> map = new HashMap<>();

    @Override // com.naver.zentemex.utils.SimpleMap
    @Nullable
    public V get(K k) {
        return this.map.get(k);
    }

    @Override // com.naver.zentemex.utils.SimpleMap
    public void putAll(@NotNull SimpleMap<K, V> simpleMap) {
        // Entries from the other map are applied one by one through putOrRemove, so its keys
        // overwrite existing ones here and its null values delete them.
        DefaultImpls.copyEntries(this, simpleMap);
    }

    public void clear() {
        this.map.clear();
    }

    @Override // com.naver.zentemex.utils.SimpleMap
    @NotNull
    public List<Pair<K, V>> toPairs() {
        // Builds a new list in HashMap iteration order, which is unspecified. Later changes to the
        // map do not alter the returned list.
        Set<Map.Entry<K, V>> entrySet = this.map.entrySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry<K, V> entry : entrySet) {
            arrayList.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    // A null value removes the key
    public void putOrRemove(K k, @Nullable V v) {
        if (v == null) {
            this.map.remove(k);
        } else {
            this.map.put(k, v);
        }
    }
}
