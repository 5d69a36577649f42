package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for Sceneform's ArSceneView (Sceneform and ARCore are not served on Maven Central): a
 * plain SurfaceView, so that activity_sceneform inflates and binds. Nothing is rendered on it.
 */
public class ArSceneView extends SurfaceView {
  public ArSceneView(Context context) {
    super(context);
  }

  public ArSceneView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
