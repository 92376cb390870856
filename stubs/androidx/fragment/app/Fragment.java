// Stand-in for androidx.fragment.app.Fragment (lifecycle hooks, host access, results, view owner).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Fragment implements View.OnCreateContextMenuListener, LifecycleOwner {
    /** Tag given by the transaction (the nav entry id). */
    public String fragmentTag;
    /** Non-null from view creation to view destruction. */
    public FragmentViewLifecycleOwner viewOwner;
    public boolean mCalled;
    /** Manager-owned state (see androidx.fragment.app.FragmentManager). */
    public AppCompatActivity mHost;
    public int mContainerId;
    public int mState;
    public View mView;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ArrayList<Function1<Object, ?>> viewOwnerObservers = new ArrayList<>();

    public Fragment() {
    }

    public void onAttach(Context context) {
        mCalled = true;
        if (mHost != null) onAttach((Activity) mHost);
    }

    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return mHost.getLayoutInflater().cloneInContext(mHost);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public Animation onCreateAnimation(boolean enter) {
        return null;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    public Context getContext() {
        return mHost;
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public AppCompatActivity getActivity() {
        return mHost;
    }

    public AppCompatActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String getString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    public View getView() {
        return mView;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ActivityResultLauncher(this, contract, callback);
    }

    /** The observer gets the view owner after each view creation and null after each view destruction. */
    public void observeViewOwner(Function1<Object, ?> observer) {
        viewOwnerObservers.add(observer);
    }

    public void notifyViewOwner() {
        for (Function1<Object, ?> t : new ArrayList<>(viewOwnerObservers)) t.invoke(viewOwner);
    }
}
