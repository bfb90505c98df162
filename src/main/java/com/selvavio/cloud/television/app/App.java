package com.selvavio.cloud.television.app;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.selvavio.cloud.television.engine.UserModel;

/** The Application: starts utilcode (its manifest provider is not merged here) and hands itself to UserModel. */
public class App extends Application {
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        UserModel.getInstance().init(this);
    }

    public int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }
}
