/*
 * Shows a full-screen loader for three seconds and then sends the user to exactly one next screen.
 * With no language stored in AppDB it opens LanguageActivity; otherwise Utils.check_auth picks
 * MainActivity or LoginActivity. Each branch calls finish, so the splash is never left on the back
 * stack. The delayed step runs through a Handler, and onDestroy drops it if the user leaves first.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;
import com.ixtezo.db.AppDB;
import com.ixtezo.util.Utils;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.lay_cons)
    ConstraintLayout lay_cons;
    @BindView(R.id.id_progress)
    SpinKitView id_progress;

    private AppDB appDB;
    /**
     * A Handler made with no Looper attaches to the creating thread, the main thread here, so the
     * delayed step may touch views and start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set fullscreen activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        appDB=AppDB.getInstance(this);

        Utils.show_loader(id_progress);

        //set 3sec for loader in splash screen; cancelled in onDestroy if the user leaves first
        handler.postDelayed(() -> {
            Utils.hide_loader(id_progress);
            //check default language set then go on
            if(appDB.dataDao().get_lang()!=null){
                //check the user authentication
                if (Utils.check_auth()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            }else {
                //open language selection activity
                startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
                finish();
            }

        }, 3000);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Utils.show_no_internet(this, lay_cons);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so leaving early stops the delayed step
        // from opening a screen after this one is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
