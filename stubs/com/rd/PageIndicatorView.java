/*
 * Draws a circle for each adapter page of the bound pager, filling the selected one, and redraws
 * when the pager selects another page.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for PageIndicatorView (com.rd, not served on Maven Central): one dot per page of the
 * ViewPager it is given, the selected page's dot filled, following the pager as it moves.
 */
public class PageIndicatorView extends View {
  private static final float RADIUS = 8f;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager viewPager;
  private int selection;

  public PageIndicatorView(Context context) {
    super(context);
  }

  /**
   * Unlike the library, this stub reads none of the piv_ XML attributes.
   */
  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    selection = pager.getCurrentItem();
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        selection = position;
        invalidate();
      }
    });
    invalidate();
  }

  public int getCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  public int getSelection() {
    return selection;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (getCount() * RADIUS * 4);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec),
        resolveSize((int) (RADIUS * 3), heightMeasureSpec));
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    int count = getCount();
    float y = getHeight() / 2f;
    float x = (getWidth() - count * RADIUS * 4) / 2f + RADIUS * 2;
    for (int i = 0; i < count; i++) {
      paint.setStyle(i == selection ? Paint.Style.FILL : Paint.Style.STROKE);
      paint.setColor(i == selection ? Color.rgb(21, 101, 192) : Color.GRAY);
      canvas.drawCircle(x + i * RADIUS * 4, y, RADIUS, paint);
    }
  }
}
