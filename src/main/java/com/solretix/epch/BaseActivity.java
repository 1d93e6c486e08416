package com.solretix.epch;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.solretix.epch.views.APIView;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Parent of the app's screens; holds the client of the handloom API.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Points at the API server on this machine; replies reach the screens on the main thread.
     */
    public static final APIView API = new Retrofit.Builder()
            .baseUrl("http://localhost:8080")
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build()
            .create(APIView.class);
}
