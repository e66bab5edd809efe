/*
 * Shows activity_second after calling ThemeUtil.setTheme, in the same order MainActivity uses in
 * its onCreate.
 */
package com.example.themechangeandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talravia.school.R;

public class SecondActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setTheme(this);//必须在setContentView前调用
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
    }
}
