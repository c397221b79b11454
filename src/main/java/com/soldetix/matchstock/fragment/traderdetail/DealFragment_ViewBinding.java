/*
 * Binds a DealFragment's views from a layout root and routes eight of them to the fragment's
 * single onViewClicked(View) handler. The constructor fills twenty-one fragment fields. Each
 * clickable view is found once, then cast into its field and given a debouncing listener, and a
 * private copy of it is kept for unbind. unbind nulls every field and detaches every listener. It
 * works only once, because it clears the target before anything else and throws if that target is
 * already gone.
 */
package com.soldetix.matchstock.fragment.traderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldetix.matchstock.R;
import com.soldetix.worklibrary.view.ListViewForScrollView;

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  /**
   * One holder per clickable view, used only by unbind to remove listeners. Every one of these
   * views is also stored in a fragment field.
   */
  private View allButtonView;
  private View buyCodeIdView;
  private View halfIdView;
  private View threeIdView;
  private View hightView;
  private View lowView;
  private View addPriceView;
  private View deletePriceView;

  @UiThread
  public DealFragment_ViewBinding(final DealFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent or the view is not an EditText.
    target.etBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_buy_number, "field 'etBuyNumber'", EditText.class);
    // For a view that is both a field and a click target, findRequiredView finds it once and
    // castView then checks its type, so one lookup serves both uses. The description names both
    // bindings, so a failure says which one broke.
    view = Utils.findRequiredView(source, R.id.btn_all_button, "field 'btnAllButton' and method 'onViewClicked'");
    target.btnAllButton = Utils.castView(view, R.id.btn_all_button, "field 'btnAllButton'", Button.class);
    allButtonView = view;
    // The listener calls the final target parameter rather than this.target. It keeps reaching the
    // fragment until unbind removes the listener, even after this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_half_id, "field 'btnHalfId' and method 'onViewClicked'");
    target.btnHalfId = Utils.castView(view, R.id.btn_half_id, "field 'btnHalfId'", Button.class);
    halfIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three_id, "field 'btnThreeId' and method 'onViewClicked'");
    target.btnThreeId = Utils.castView(view, R.id.btn_three_id, "field 'btnThreeId'", Button.class);
    threeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_code_id, "field 'btnBuyCodeId' and method 'onViewClicked'");
    // The field is typed TextView, so any TextView subclass under this id passes the cast.
    target.btnBuyCodeId = Utils.castView(view, R.id.btn_buy_code_id, "field 'btnBuyCodeId'", TextView.class);
    buyCodeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling need no holder and are found with a single typed lookup.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Although its name begins with tv, the field is an EditText, and the cast fails at bind time
    // for any other type.
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
    target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    addPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_price, "field 'tvDeletePrice' and method 'onViewClicked'");
    target.tvDeletePrice = Utils.castView(view, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    deletePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two labels are fields only. The clicks land on their parent rows llHight and llLow,
    // bound next.
    target.tvGetpriceHight = Utils.findRequiredViewAsType(source, R.id.tv_getprice_hight, "field 'tvGetpriceHight'", TextView.class);
    target.tvGetpriceLow = Utils.findRequiredViewAsType(source, R.id.tv_getprice_low, "field 'tvGetpriceLow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    hightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low, "field 'llLow' and method 'onViewClicked'");
    target.llLow = Utils.castView(view, R.id.ll_low, "field 'llLow'", LinearLayout.class);
    lowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All remaining views are plain fields with no listeners, so unbind only nulls them.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.rbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    target.rvAmprice = Utils.findRequiredViewAsType(source, R.id.rv_amprice, "field 'rvAmprice'", RadioButton.class);
    target.guPiaoList = Utils.findRequiredViewAsType(source, R.id.gu_piao_list, "field 'guPiaoList'", ListViewForScrollView.class);
    // Binding order among fields has no effect, because each lookup searches from source
    // independently.
    target.rgPriceType = Utils.findRequiredViewAsType(source, R.id.rg_price_type, "field 'rgPriceType'", RadioGroup.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.tvCanBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_can_buy_number, "field 'tvCanBuyNumber'", TextView.class);
    // buyEdittext is an AutoCompleteTextView with its own id, separate from etBuyNumber.
    target.buyEdittext = Utils.findRequiredViewAsType(source, R.id.buy_edittext, "field 'buyEdittext'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealFragment target = this.target;
    // A second unbind throws here, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the fragment does not keep views of a
    // discarded layout.
    target.etBuyNumber = null;
    target.btnAllButton = null;
    target.btnHalfId = null;
    target.btnThreeId = null;
    target.btnBuyCodeId = null;
    target.tabLayout = null;
    target.tvBuyPrice = null;
    target.tvAddPrice = null;
    target.tvDeletePrice = null;
    target.tvGetpriceHight = null;
    target.tvGetpriceLow = null;
    target.llHight = null;
    target.llLow = null;
    target.llPrice = null;
    target.rbPrice = null;
    target.rvAmprice = null;
    target.guPiaoList = null;
    target.rgPriceType = null;
    target.rlAmount = null;
    target.tvCanBuyNumber = null;
    target.buyEdittext = null;

    // Detaching each of the eight listeners drops its reference to the fragment. The order of
    // removal is not significant, since each removal stands alone.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    buyCodeIdView.setOnClickListener(null);
    buyCodeIdView = null;
    halfIdView.setOnClickListener(null);
    halfIdView = null;
    threeIdView.setOnClickListener(null);
    threeIdView = null;
    hightView.setOnClickListener(null);
    hightView = null;
    lowView.setOnClickListener(null);
    lowView = null;
    addPriceView.setOnClickListener(null);
    addPriceView = null;
    deletePriceView.setOnClickListener(null);
    deletePriceView = null;
  }
}
