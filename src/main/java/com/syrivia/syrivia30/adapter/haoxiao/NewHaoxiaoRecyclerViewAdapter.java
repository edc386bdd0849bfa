/*
 * Shows a list of school beans as rows of item_haoxiao inside a RecyclerView. onCreateViewHolder
 * inflates a row and wraps it in ItemHolder, whose fields ButterKnife fills. onBindViewHolder
 * copies the bean at the given position into the row: cover, name, rating, location and distance.
 * It also fills up to two course modules from the bean's course list, wires the row click to the
 * listener set through setOnItemClickListener, and wires the phone button to a dialer intent.
 * getItemCount reads the list's size on each call, so positions always index into that same list.
 */
package com.syrivia.syrivia30.adapter.haoxiao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.haoxiao.bean.NewHaoxiaoBean;

import java.util.ArrayList;

public class NewHaoxiaoRecyclerViewAdapter extends RecyclerView.Adapter<NewHaoxiaoRecyclerViewAdapter.ItemHolder> {

    /**
     * Used to load images with Glide, to read the format strings and to start the dialer activity.
     */
    private Context context;
    private ArrayList<NewHaoxiaoBean> haoxiaoBeans;
    /**
     * Stays null until setOnItemClickListener is called, and the row click handler calls it
     * directly. It must therefore be set before any row can be clicked.
     */
    private OnItemClickListener onItemClickListener;

    public NewHaoxiaoRecyclerViewAdapter(Context context, ArrayList<NewHaoxiaoBean> haoxiaoBeans) {
        this.context = context;
        this.haoxiaoBeans = haoxiaoBeans;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haoxiao, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        // Glide loads the cover asynchronously and ties the request to the target view. A recycled
        // holder's earlier load for the same ImageView is replaced.
        Glide.with(context).load(haoxiaoBeans.get(position).getSchoolCover()).into(holder.ivSchoolCover);
        holder.tvSchoolTitle.setText(haoxiaoBeans.get(position).getSchoolName());
        String rating = String.format(context.getResources().getString(R.string.rating), haoxiaoBeans.get(position).getSchoolRating());
        holder.tvSchoolRating.setText(rating);
        // The rating arrives as a string and must parse as a float. For example, "4.5" gives 4.5
        // on the rating bar. A null value throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        holder.schoolRating.setRating(Float.parseFloat(haoxiaoBeans.get(position).getSchoolRating()));
        holder.tvSchoolLocation.setText(haoxiaoBeans.get(position).getSchoolLocation());
        String distance = String.format(context.getResources().getString(R.string.haoxiao_distances), haoxiaoBeans.get(position).getSchoolDistance());
        holder.tvSchoolDistance.setText(distance);

        // The strike-through flag is OR'd onto the existing flags. Holders reused many times
        // therefore keep exactly one strike-through, and other paint flags are preserved.
        holder.rawMoney1.setPaintFlags(holder.rawMoney1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.rawMoney2.setPaintFlags(holder.rawMoney2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //先判断schoolCourseList中有没有数据，如果没有则将module隐藏，否则显示
        if (haoxiaoBeans.get(position).getSchoolCourseList().isEmpty()) {
            holder.module1.setVisibility(View.GONE);
            holder.module2.setVisibility(View.GONE);
        } else {
            //如果有数据，则判断是只显示一个module还是两个
            if (haoxiaoBeans.get(position).getSchoolCourseList().size() == 1) {
                holder.module1.setVisibility(View.VISIBLE);
                //如果purchasePrice 数据是null则第一个module价格显示course_price，反之 则显示purchase_price和course_price
                if (TextUtils.isEmpty(haoxiaoBeans.get(position).getSchoolCourseList().get(0).getPurchase_price())) {
                    String money = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_price());
                    holder.money1.setText(money);
                    // INVISIBLE rather than GONE keeps the original-price view's space in the
                    // layout while hiding stale text from a recycled row.
                    holder.rawMoney1.setVisibility(View.INVISIBLE);
                } else {
                    // When a purchase price exists, course_price is shown struck through as the
                    // original price and purchase_price as the current one. For example,
                    // course_price "199" with purchase_price "99" puts the formatted 199 in
                    // rawMoney1 and the formatted 99 in money1.
                    String rawPrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_price());
                    holder.rawMoney1.setVisibility(View.VISIBLE);
                    holder.rawMoney1.setText(rawPrice);

                    String purchasePrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getPurchase_price());
                    holder.money1.setText(purchasePrice);
                }
                holder.schoolModuleName1.setText(haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_name());
                String enrolcCourt = context.getResources().getString(R.string.Enrolled);
                String saleCount = haoxiaoBeans.get(position).getSchoolCourseList().get(0).getSale_count();
                // A null or empty sale_count is shown as "0" rather than passed to the format
                // string.
                String enrolled = String.format(enrolcCourt, TextUtils.isEmpty(saleCount)?"0":saleCount);
                holder.enroll1.setText(enrolled);

                // module2 is hidden explicitly because this holder may have shown two modules for
                // an earlier position.
                holder.module2.setVisibility(View.GONE);
            } else {
                // Two or more courses. Index 0 goes through the same price and enrolment logic as
                // the single-course branch, and index 1 repeats it for the second set of views.
                holder.module1.setVisibility(View.VISIBLE);
                holder.module2.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(haoxiaoBeans.get(position).getSchoolCourseList().get(0).getPurchase_price())) {
                    String money = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_price());
                    holder.money1.setText(money);
                    holder.rawMoney1.setVisibility(View.INVISIBLE);
                } else {
                    String rawPrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_price());
                    holder.rawMoney1.setVisibility(View.VISIBLE);
                    holder.rawMoney1.setText(rawPrice);

                    String purchasePrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(0).getPurchase_price());
                    holder.money1.setText(purchasePrice);
                }
                holder.schoolModuleName1.setText(haoxiaoBeans.get(position).getSchoolCourseList().get(0).getCourse_name());
                String enroll = context.getResources().getString(R.string.Enrolled);
                String saleCount = haoxiaoBeans.get(position).getSchoolCourseList().get(0).getSale_count();
                String enrolled = String.format(enroll, TextUtils.isEmpty(saleCount)?"0":saleCount);
                holder.enroll1.setText(enrolled);

                // Second course, handled like the first. A list of three courses shows entries 0
                // and 1 only.
                if (TextUtils.isEmpty(haoxiaoBeans.get(position).getSchoolCourseList().get(1).getPurchase_price())) {
                    String money = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(1).getCourse_price());
                    holder.money2.setText(money);
                    holder.rawMoney2.setVisibility(View.INVISIBLE);
                } else {
                    String rawPrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(1).getCourse_price());
                    holder.rawMoney2.setVisibility(View.VISIBLE);
                    holder.rawMoney2.setText(rawPrice);

                    String purchasePrice = String.format(context.getResources().getString(R.string.haoxiao_module_money), haoxiaoBeans.get(position).getSchoolCourseList().get(1).getPurchase_price());
                    holder.money2.setText(purchasePrice);
                }
                holder.schoolModuleName2.setText(haoxiaoBeans.get(position).getSchoolCourseList().get(1).getCourse_name());
                String enroll2 = context.getResources().getString(R.string.Enrolled);
                String saleCount2 = haoxiaoBeans.get(position).getSchoolCourseList().get(1).getSale_count();
                String enrolled2 = String.format(enroll2, TextUtils.isEmpty(saleCount2)?"0":saleCount2);
                holder.enroll2.setText(enrolled2);
            }
        }


        // A new listener is set on every bind, replacing the one from the holder's previous
        // position, so the captured position is the one just bound.
        holder.schoolItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        // ACTION_DIAL opens the dialer with the number filled in from a "tel:" URI. It does not
        // place the call itself.
        holder.btnPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + haoxiaoBeans.get(position).getSchoolPhone()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return haoxiaoBeans.size();
    }

    /**
     * Stores the single listener for row clicks. Calling it again replaces the earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * NewHaoxiaoRecyclerViewAdapter$ItemHolder_ViewBinding. Each field is set before
     * onBindViewHolder reads it.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSchoolCover)
        ImageView ivSchoolCover;
        @BindView(R.id.btn_phoneCall)
        ImageView btnPhoneCall;
        @BindView(R.id.tvSchoolTitle)
        TextView tvSchoolTitle;
        @BindView(R.id.tv_school_rating)
        TextView tvSchoolRating;
        @BindView(R.id.tvSchoolLocation)
        TextView tvSchoolLocation;
        @BindView(R.id.money1)
        TextView money1;
        @BindView(R.id.school_module_name1)
        TextView schoolModuleName1;
        @BindView(R.id.enroll1)
        TextView enroll1;
        @BindView(R.id.rawMoney1)
        TextView rawMoney1;
        @BindView(R.id.module1)
        ConstraintLayout module1;
        @BindView(R.id.money2)
        TextView money2;
        @BindView(R.id.school_module_name2)
        TextView schoolModuleName2;
        @BindView(R.id.enroll2)
        TextView enroll2;
        @BindView(R.id.rawMoney2)
        TextView rawMoney2;
        @BindView(R.id.module2)
        ConstraintLayout module2;
        @BindView(R.id.school_rating)
        SimpleRatingBar schoolRating;
        @BindView(R.id.school_item)
        ConstraintLayout schoolItem;
        @BindView(R.id.tvSchoolDistance)
        TextView tvSchoolDistance;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
