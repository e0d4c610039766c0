/*
 * Shows a dynamic-document File inside a FileViewerFragment and returns it to the caller.
 * newIntent puts the File in the launch intent. onCreate passes it to the fragment and registers
 * this activity as the fragment's listener. The fragment calls finishFileViewer, which returns the
 * File with RESULT_OK when it is non-null and finishes either way.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.presentation.ui.fragments.FileViewerFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FileViewerActivity extends AppCompatActivity implements FileViewerFragment.FileViewerFragmentListener {

    /**
     * The same key is used for the File in the launch intent and in the result intent.
     */
    public static final String KEY_FILE = "com.ixtario.myrclportal.presentation.ui.activities.FileViewerActivity.FILE";

    /**
     * Request code callers can use when starting this activity for a result.
     */
    public static final int REQUEST_FILE_VIEWER = 10011;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_viewer);
        // The fragment is created only on first start; on recreation the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            File doc = (File) getIntent().getSerializableExtra(KEY_FILE);

            Bundle bundle = new Bundle();
            // The File is passed to the fragment under a fragment-named key, so this literal must
            // match the key the fragment reads.
            bundle.putSerializable("com.ixtario.myrclportal.presentation.ui.fragments.FileViewerFragment.FILE", doc);

            FileViewerFragment fragment = new FileViewerFragment();
            // Registers this activity as the fragment's callback for finishFileViewer.
            fragment.setListener(this);
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void finishFileViewer(File file) {
        // A null file finishes with no result set, which the caller sees as cancelled.
        if (file != null) {
            try {
                Intent intent = new Intent();
                intent.putExtra(KEY_FILE, file);
                setResult(RESULT_OK, intent);
            } catch (NullPointerException e) {
                Log.e("Exception", e.getMessage());
            }
        }
        finish();
    }

    /**
     * Stores the File under KEY_FILE for onCreate to hand to the fragment.
     */
    public static Intent newIntent(Context context, File file) {
        Intent i = new Intent(context, FileViewerActivity.class);
        i.putExtra(KEY_FILE, file);
        return i;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context on API 29 and later; Calligraphy is used up to P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }
}
