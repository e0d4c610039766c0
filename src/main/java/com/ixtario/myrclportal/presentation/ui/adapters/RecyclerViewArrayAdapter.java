/*
 * A RecyclerView adapter base that is also a java.util.List, so callers add, remove and read rows
 * through the adapter itself. Every List method passes straight through to one backing list, and
 * getItemCount reports that list's size. Subclasses supply only onCreateViewHolder and
 * onBindViewHolder and read rows with get(position). None of the List methods calls a notify
 * method, so a caller that changes the rows must notify the RecyclerView itself before the change
 * shows on screen.
 */
package com.ixtario.myrclportal.presentation.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * @param <T>  the class type of object list of recycler view
 * @param <VH> the class of view holder of recycler view
 */
public abstract class RecyclerViewArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements List<T> {
    /**
     * The backing list that every List method delegates to; it is set once in a constructor and
     * never replaced.
     */
    private List<T> objectList;

    public RecyclerViewArrayAdapter() {
        // The default backing list is a growable ArrayList, so all List operations are supported.
        this(new ArrayList<T>());
    }

    public RecyclerViewArrayAdapter(@NonNull T[] objects) {
        // Arrays.asList gives a fixed-size list backed by the array, so add, addAll, remove,
        // removeAll, retainAll and clear throw UnsupportedOperationException, while set writes
        // through into the caller's array.
        this(Arrays.asList(objects));
    }

    public RecyclerViewArrayAdapter(@NonNull List<T> objectList) {
        // The list is stored as given, not copied, so the adapter and the caller share it and a
        // change made through either one shows in the other.
        this.objectList = objectList;
    }

    @Override
    public int getItemCount() {
        // Goes through size(), so the row count always equals the backing list's current size, for
        // example 0 for an empty list.
        return size();
    }

    @Override
    public void add(int location, T object) {
        objectList.add(location, object);
    }

    @Override
    public boolean add(T object) {
        return objectList.add(object);
    }

    @Override
    public boolean addAll(int location, Collection<? extends T> collection) {
        return objectList.addAll(location, collection);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        return objectList.addAll(collection);
    }

    @Override
    public void clear() {
        objectList.clear();
    }

    @Override
    public boolean contains(Object object) {
        return objectList.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return objectList.containsAll(collection);
    }

    @Override
    public T get(int location) {
        return objectList.get(location);
    }

    @Override
    public int indexOf(Object object) {
        return objectList.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return objectList.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return objectList.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return objectList.lastIndexOf(object);
    }

    @Override
    public ListIterator<T> listIterator() {
        return objectList.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<T> listIterator(int location) {
        return objectList.listIterator(location);
    }

    @Override
    public T remove(int location) {
        return objectList.remove(location);
    }

    @Override
    public boolean remove(Object object) {
        return objectList.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return objectList.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return objectList.retainAll(collection);
    }

    @Override
    public T set(int location, T object) {
        return objectList.set(location, object);
    }

    @Override
    public int size() {
        return objectList.size();
    }

    @NonNull
    @Override
    public List<T> subList(int start, int end) {
        // Returns a view backed by the same list, so changes made through it also change the
        // adapter's rows.
        return objectList.subList(start, end);
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return objectList.toArray();
    }

    @NonNull
    @Override
    public <T1> T1[] toArray(T1[] array) {
        return objectList.toArray(array);
    }
}
