// Stand-in for androidx.fragment.app.Fragment under its minified member names (bridges to app.fragment.BaseFragment).
package f0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.y_2;

import h.f_2;

public class t_2 extends app.fragment.BaseFragment {
    /** mCalled. */
    public boolean a0;
    public final y_2 k0 = getLifecycle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return A(inflater, container);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        B();
    }

    public void B() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return E(savedInstanceState);
    }

    public LayoutInflater E(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onResume() {
        H();
    }

    public void H() {
        super.onResume();
    }

    @Override
    public void onPause() {
        I();
    }

    public void I() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view) {
        J(view);
    }

    public void J(View view) {
        super.onViewCreated(view);
    }

    @Override
    public void onAttach(Activity activity) {
        w(activity);
    }

    public void w(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        x(context);
    }

    public void x(Context context) {
        super.onAttach(context);
    }

    @Override
    public Animation onCreateAnimation(boolean enter) {
        return z(enter);
    }

    public Animation z(boolean enter) {
        return super.onCreateAnimation(enter);
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    public final f_2 h() {
        return (f_2) mHost;
    }

    public final Resources m() {
        return getResources();
    }

    public final String n(int id) {
        return getString(id);
    }

    public final String o(int id, Object... args) {
        return getString(id, args);
    }

    public final f_2 N() {
        return (f_2) requireActivity();
    }

    public final Context O() {
        return requireContext();
    }

    public final n_2 M(f.a_2 contract, e.b_2 callback) {
        return registerForActivityResult(contract, callback);
    }
}
