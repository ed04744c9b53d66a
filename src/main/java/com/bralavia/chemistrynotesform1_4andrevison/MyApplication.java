package com.bralavia.chemistrynotesform1_4andrevison;

import android.app.Application;

/**
 * The app's Application, registered in the manifest. StartActivity checks for it when its
 * countdown ends.
 */
public class MyApplication extends Application {
}
