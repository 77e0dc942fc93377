/*
 * Stand-in for com.hz.lib's BaseActivity (the com.hz.lib library can't be had): the app's
 * activities only need AppCompatActivity under it.
 */
package com.hz.lib.base;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
