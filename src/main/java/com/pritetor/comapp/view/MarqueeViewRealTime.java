/*
 * A ViewFlipper that cycles through real-time trade rows, one inflated row per
 * HomePageRealTimeTrade showing category name and price per ton. The constructor reads
 * MarqueeViewStyle attributes, sets the flip interval and installs the marquee in and out
 * animations. Data comes in through startWithList, or setNotices followed by start; start rebuilds
 * every child, tags each row with its index, and only flips when there is more than one row. Row
 * taps report that index to OnItemClickListener, and getPosition reads the tag of the row on
 * screen.
 */
package com.pritetor.comapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pritetor.comapp.R;
import com.pritetor.comapp.bean.HomePageRealTimeTrade;
import com.pritetor.comapp.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MarqueeViewRealTime extends ViewFlipper {
	private static final int TEXT_GRAVITY_LEFT = 0;
	private static final int TEXT_GRAVITY_CENTER = 1;
	private static final int TEXT_GRAVITY_RIGHT = 2;
	private View rootView;
	public void setId(View view) {
		rootView = view;
	}
	private Context mContext;
	/** 是否设置了动画时长，没有设置就是系统默认的时长 */
	private boolean isSetAnimDuration = false;
	/** 动画时长 */
	private int animDuration = 5000;
	/** 翻页之间的时间间隔 */
	private int interval = 2000;
	/** 字体大小，sp单位 */
	private int textSize = 14;
	/** 字体颜色 */
	private int textColor = 0xFFFFFFFF;
	/** 一行文字 */
	private boolean singleLine = false;
	/** 对齐方式 */
	private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
	/** 通告栏目集 */
	private List<HomePageRealTimeTrade> notices;
	/**
	 * 点击事件监听
	 */
	private OnItemClickListener onItemClickListener;
	private OnItemClickListener1 onItemClickListener1;
	public MarqueeViewRealTime(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}
	/**
	 * defStyleAttr is always 0 from the constructor, so only the XML attributes and the field
	 * defaults apply.
	 */
	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		mContext = context;
		// The field has no initializer, so this keeps getNotices from returning null until
		// setNotices is given null.
		if (notices == null) {
			notices = new ArrayList<>();
		}

		// MarqueeViewStyle属性索引：0动画时长，1对齐方式，2间隔，3单行，4字体颜色，5字体大小
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.MarqueeViewStyle, defStyleAttr, 0);
		interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
		// Only when the attribute is present are the loaded animations' own durations overridden;
		// otherwise they keep the values from their XML.
		isSetAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
		singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
		animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
		// getDimension yields pixels; DisplayUtil.px2sp turns them back into the sp unit that
		// TextView.setTextSize(float) expects.
		if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
			textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
			textSize = DisplayUtil.px2sp(mContext, textSize);
		}
		textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
		// A missing attribute reads as 0, meaning left; a value outside 0 to 2 keeps the field
		// default LEFT | CENTER_VERTICAL.
		int gravityType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
		switch (gravityType) {
			case TEXT_GRAVITY_LEFT:
				this.gravity = Gravity.LEFT |Gravity.CENTER;
				break;
			case TEXT_GRAVITY_CENTER:
				this.gravity = Gravity.CENTER;
				break;
			case TEXT_GRAVITY_RIGHT:
				this.gravity = Gravity.RIGHT | Gravity.CENTER;
				break;
		}
		// The TypedArray must not be read after recycle, so every attribute is taken first.
		typedArray.recycle();

		setFlipInterval(interval);
		Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
		if (isSetAnimDuration) {
			animIn.setDuration(animDuration);
		}
		setInAnimation(animIn);
		Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
		if (isSetAnimDuration) {
			animOut.setDuration(animDuration);
		}
		setOutAnimation(animOut);
	}
	/**
	 * Waits for the next global layout so getWidth is measured; the listener removes itself so it
	 * runs only once.
	 */
	public void startWithText(final String notice) {
		if (TextUtils.isEmpty(notice)) return;
		this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				MarqueeViewRealTime.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				startWithFixedWidth(notice, getWidth());
			}
		});
	}
	public void startWithList(List<HomePageRealTimeTrade> notices) {
		// Keeps the caller's list itself, so later changes to it show after the next start.
		setNotices(notices);
		start();
	}
	private void startWithFixedWidth(String notice, int width) {
	}
	/**
	 * 启动。
	 * 返回启动状态，true: 启动成功，false: 启动失败。
	 * 启动失败的情况：notices不可为null，长度必须大于0。
	 */
	public boolean start() {
		// A null or empty list returns false and leaves the current children in place.
		if (notices != null && notices.size() != 0) {
			// Clearing first makes a repeated start replace the rows instead of appending to them.
			this.removeAllViews();
			for (int i = 0; i < notices.size(); i++) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.homepage_real_time_trade_list, null);
				TextView tv = view.findViewById(R.id.tv_productName_realTimeTrade);
				TextView price = view.findViewById(R.id.tv_productPrice_realTimeTrade);
				LinearLayout root = view.findViewById(R.id.ll_root_demanlist);
				tv.setText(notices.get(i).getCategory_name());
				// String concatenation appends the unit, e.g. a price of 3200 shows as 3200元/吨.
				price.setText(notices.get(i).getPrice()+"元/吨");
				// Each row's listener captures its own index, e.g. the third row reports 2.
				final int finalI = i;
				root.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						if (onItemClickListener != null) {
							onItemClickListener.onItemClick( finalI);
						}
					}

				});
				// The Integer index tag is what getPosition casts back.
				view.setTag(i);
				this.addView(view);
			}
			// A single row stays static; ViewFlipper only auto-advances once startFlipping is
			// called.
			if (notices.size() > 1)
				this.startFlipping();
			return true;
		}
		return false;
	}
	/**
	 * Applies the styled attributes read in init, along with the position tag.
	 */
	private TextView createTextView(String text, int position) {
		TextView tv = new TextView(mContext);
		tv.setGravity(this.gravity);
		tv.setText(text);
		tv.setTextColor(this.textColor);
		tv.setTextSize(this.textSize);
		tv.setSingleLine(this.singleLine);
		tv.setTag(position);
		return tv;
	}
	/**
	 * 当前显示的view的位置（pos=0,1,2...）
	 */
	public int getPosition() {
		// Expects the current child to carry an Integer position tag, as start() and createTextView set.
		return (Integer) getCurrentView().getTag();
	}
	/**
	 * Returns the live list, not a copy.
	 */
	public List<HomePageRealTimeTrade> getNotices() {
		return notices;
	}
	public void setNotices(List<HomePageRealTimeTrade> notices) {
		this.notices = notices;
	}
	/**
	 * 设置监听在MarqueeView上。
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	public void setOnItemClickListener1( OnItemClickListener1 onItemClickListener1) {
		this.onItemClickListener1 = onItemClickListener1;
	}
	public interface OnItemClickListener {
		void onItemClick(int position);
	}
	public interface OnItemClickListener1 {
		void onItemClick(int position, TextView textView);
	}
}
