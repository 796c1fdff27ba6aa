/*
 * Hosts one replaceable seat layout and fills its seat views from a list of RoomSeatBean entries.
 * Installing a layout with setLayout or bindLayout walks the view tree depth-first and tags each
 * numbered SeatView as seat_view_N, recording the tags in order. refreshSeats then pairs the i-th
 * recorded tag with datas[i], binding that seat or hiding the view when the list is shorter.
 * updateSeat replaces one entry and rebinds only its view, and a layout that implements
 * SeatDataHost is told about both full and single updates. Display flags are copied into seat
 * views at bind time, so changes show only after the next refreshSeats or updateSeat.
 */
package com.renverio.renverio.module.room.seatview;

import app.callback.ValueCallback;
import app.log.util.LogUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class SeatGroupView
  extends FrameLayout
{
  public View layout;
  /**
   * Tags in the order they were assigned; index i here pairs with datas index i in refreshSeats.
   */
  public List<String> seatTags = new ArrayList();
  /**
   * Running counter for tag numbers, reset by initSeatTags; it advances for every numbered seat
   * visited, even one that already had a tag.
   */
  public int seatCount = 0;
  public List<RoomSeatBean> datas;
  public boolean eightSofaMode;
  /**
   * Defaults to true, unlike the other display flags.
   */
  public boolean sowEightSofaLock = true;
  public boolean showHeartValue;
  public int miaiStep;
  public SeatGroupView.SeatClickListener seatClickListener;
  public SeatGroupView.SeatClickListener seatLongClickListener;
  public RoomInfo roomInfo;
  public ValueCallback<Integer> measureCallback;
  public boolean seatActivated;
  
  public SeatGroupView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public SeatGroupView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 0);
  }
  
  public SeatGroupView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    // Clipping is turned off so seat children may draw outside their own bounds and outside this
    // view's padding.
    datas = new ArrayList();
    setClipToPadding(false);
    setClipChildren(false);
  }
  
  public void bindLayout(View paramView, RoomInfo paramRoomInfo)
  {
    roomInfo = paramRoomInfo;
    // -1 is MATCH_PARENT, so the layout fills this view in both directions.
    setLayout(paramView, -1);
    refreshSeats();
  }
  
  public void setLayout(View paramView, int paramInt)
  {
    View localView = layout;
    // Subscriptions of the outgoing SeatBedCpLayout are cleared only when a different view
    // replaces it, so rebinding the same layout keeps them.
    if ((localView instanceof SeatBedCpLayout) && (localView != paramView)) {
      ((SeatBedCpLayout)localView).clearSubscriptions();
    }
    layout = paramView;
    seatTags.clear();
    removeAllViews();
    // Width is always MATCH_PARENT (-1); paramInt supplies the height.
    addView(paramView, -1, paramInt);
    // Tagging runs after addView so the traversal from this view can reach the new layout's seats.
    initSeatTags();
  }
  
  public final void bindSeat(RoomSeatBean paramRoomSeatBean, SeatView paramSeatView)
  {
    try
    {
      paramSeatView.setVisibility(View.VISIBLE);
      // Positions in the bean start at 1, so the seat index passed on is position minus one;
      // position 4 becomes index 3.
      paramSeatView.setSeat(paramRoomSeatBean, paramRoomSeatBean.getPosition() - 1);
      paramSeatView.setEightSofaMode(eightSofaMode);
      paramSeatView.setShowHeartValue(showHeartValue);
      paramSeatView.setSowEightSofaLock(sowEightSofaLock);
      paramSeatView.setRoomInfo(roomInfo);
      paramSeatView.refreshSeat();
      // Both listeners read the current listener field when the seat is clicked, so listeners set
      // after binding still take effect; the bean and index are captured from this bind.
      paramSeatView.setOnClickListener(paramView -> {
        SeatGroupView.SeatClickListener localSeatClickListener = seatClickListener;
        if (localSeatClickListener != null) {
          localSeatClickListener.onSeatClick(paramRoomSeatBean, paramRoomSeatBean.getPosition() - 1);
        }
      });
      // The seat's own seat-click hook is routed to the long-click listener.
      paramSeatView.setOnSeatClickListener(paramView -> {
        SeatGroupView.SeatClickListener localSeatClickListener = seatLongClickListener;
        if (localSeatClickListener != null) {
          localSeatClickListener.onSeatClick(paramRoomSeatBean, paramRoomSeatBean.getPosition() - 1);
        }
      });
    }
    catch (Exception localException)
    {
      // Errors are logged, not thrown, so one failing seat does not stop refreshSeats from binding
      // the rest.
      LogUtil.logError(localException);
    }
  }
  
  // Tags every seat view that shows a seat number as "seat_view_N", in layout order.
  public final void tagSeatViews(ViewGroup paramViewGroup)
  {
    for (int i1 = 0; i1 < paramViewGroup.getChildCount(); i1++)
    {
      View localView = paramViewGroup.getChildAt(i1);
      if ((localView instanceof SeatView))
      {
        SeatView localSeatView = (SeatView)localView;
        if (localSeatView.isShowSeatNumber())
        {
          Object localObject = localSeatView.getTag();
          // The counter increases before the tag check, so a seat that already has a tag still
          // uses up a number: with three numbered seats where the second is pre-tagged, the first
          // gets seat_view_1 and the third gets seat_view_3.
          String str = "seat_view_" + ++seatCount;
          if ((localObject == null) && (!seatTags.contains(str)))
          {
            localSeatView.setTag(str);
            seatTags.add(str);
          }
        }
      }
      else if ((localView instanceof ViewGroup))
      {
        // Nested groups are searched recursively, so seats in inner containers are tagged in
        // depth-first order.
        tagSeatViews((ViewGroup)localView);
      }
    }
  }
  
  public final void initSeatTags()
  {
    seatCount = 0;
    tagSeatViews(this);
  }
  
  public SeatView findSeatView(int paramInt)
  {
    // Returns null when no view carries that tag; paramInt is the number in the tag, not an index
    // into datas.
    return (SeatView)findViewWithTag("seat_view_" + paramInt);
  }
  
  public List<RoomSeatBean> getDatas()
  {
    return datas;
  }
  
  public void release()
  {
    // Only clears subscriptions; the layout and the seat data stay in place.
    View localView = layout;
    if ((localView instanceof SeatBedCpLayout)) {
      ((SeatBedCpLayout)localView).clearSubscriptions();
    }
  }
  
  public void refreshSeats()
  {
    for (int i1 = 0; i1 < seatTags.size(); i1++)
    {
      SeatView localSeatView = (SeatView)findViewWithTag(seatTags.get(i1));
      // Seat views beyond the data list are hidden and lose their click listener; with 8 tags and
      // 6 beans, the views under the 7th and 8th recorded tags are hidden.
      if (i1 < datas.size())
      {
        bindSeat(datas.get(i1), localSeatView);
      }
      else
      {
        localSeatView.setVisibility(View.GONE);
        localSeatView.setOnClickListener(null);
      }
    }
    View localView = layout;
    // The layout receives the whole list after the seat views are bound.
    if ((localView instanceof SeatDataHost)) {
      ((SeatDataHost)localView).setSeatData(datas);
    }
  }
  
  public View getLayout()
  {
    return layout;
  }
  
  @Override
  public void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    if (measureCallback != null)
    {
      // On every measure pass, the measured height of the child with id layout_seat_normal is
      // reported; nothing is reported if that child is absent.
      View localView = findViewById(R.id.layout_seat_normal);
      if (localView != null)
      {
        int measuredHeight = localView.getMeasuredHeight();
        measureCallback.accept(measuredHeight);
      }
    }
  }
  
  public SeatGroupView setDatas(List<RoomSeatBean> paramList)
  {
    // Copies the entries into the existing list, so later changes to the caller's list do not
    // reach it; seat views change only on the next refreshSeats.
    datas.clear();
    datas.addAll(paramList);
    return this;
  }
  
  public void setEightSofaMode(boolean paramBoolean)
  {
    eightSofaMode = paramBoolean;
  }
  
  public SeatGroupView setMeasureCallback(ValueCallback<Integer> paramValueCallback)
  {
    measureCallback = paramValueCallback;
    return this;
  }
  
  public void setMiaiStep(int paramInt)
  {
    miaiStep = paramInt;
  }
  
  public SeatGroupView setSeatActivated(boolean paramBoolean)
  {
    seatActivated = paramBoolean;
    // Also sets the view's activated state, which a ViewGroup passes down to its children.
    setActivated(paramBoolean);
    return this;
  }
  
  public SeatGroupView setSeatClickListener(SeatGroupView.SeatClickListener paramSeatClickListener)
  {
    seatClickListener = paramSeatClickListener;
    return this;
  }
  
  public SeatGroupView setSeatLongClickListener(SeatGroupView.SeatClickListener paramSeatClickListener)
  {
    seatLongClickListener = paramSeatClickListener;
    return this;
  }
  
  public void setShowHeartValue(boolean paramBoolean)
  {
    showHeartValue = paramBoolean;
  }
  
  public void setSowEightSofaLock(boolean paramBoolean)
  {
    sowEightSofaLock = paramBoolean;
  }
  
  // Keys look like "n_<position>", with positions starting at 1.
  public void updateSeat(String paramString, RoomSeatBean paramRoomSeatBean)
  {
    // For example "n_3" becomes index 2; a key whose remainder is not a number throws
    // NumberFormatException.
    updateSeat(Integer.parseInt(paramString.replace("n_", "")) - 1, paramRoomSeatBean);
  }
  
  public void updateSeat(int paramInt, RoomSeatBean paramRoomSeatBean)
  {
    // An out-of-range index leaves datas and the seat views unchanged, but SeatDataHost is still
    // notified below.
    if ((paramInt >= 0) && (paramInt < datas.size()))
    {
      datas.set(paramInt, paramRoomSeatBean);
      // The view is found by the bean's own position while datas is written at paramInt; for the
      // third seat, position 3 and paramInt 2 both refer to it.
      SeatView localSeatView = (SeatView)findViewWithTag("seat_view_" + paramRoomSeatBean.getPosition());
      if (localSeatView != null)
      {
        localSeatView.setSeat(paramRoomSeatBean, paramInt);
        localSeatView.setEightSofaMode(eightSofaMode);
        localSeatView.setShowHeartValue(showHeartValue);
        localSeatView.setSowEightSofaLock(sowEightSofaLock);
        localSeatView.refreshSeat();
        localSeatView.setOnClickListener(paramView -> {
          SeatGroupView.SeatClickListener localSeatClickListener = seatClickListener;
          if (localSeatClickListener != null) {
            localSeatClickListener.onSeatClick(paramRoomSeatBean, paramInt);
          }
        });
        localSeatView.setOnSeatClickListener(paramView -> {
          SeatGroupView.SeatClickListener localSeatClickListener = seatLongClickListener;
          if (localSeatClickListener != null) {
            localSeatClickListener.onSeatClick(paramRoomSeatBean, paramInt);
          }
        });
      }
    }
    View localView = layout;
    if ((localView instanceof SeatDataHost)) {
      ((SeatDataHost)localView).onSeatUpdated(paramInt, paramRoomSeatBean);
    }
  }
  
  public static abstract interface SeatClickListener
  {
    /**
     * paramInt is the zero-based seat index.
     */
    public abstract void onSeatClick(RoomSeatBean paramRoomSeatBean, int paramInt);
  }
  
  /**
   * Implemented by layouts that take seat data: setSeatData is called after each refreshSeats and
   * onSeatUpdated after each updateSeat.
   */
  public static abstract interface SeatDataHost
  {
    public abstract void onSeatUpdated(int paramInt, RoomSeatBean paramRoomSeatBean);
    
    public abstract void setSeatData(List<RoomSeatBean> paramList);
  }
}
