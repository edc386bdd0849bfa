/*
 * Lists course modules in a RecyclerView. Each row shows an icon loaded with Glide, a name, a
 * description, and a tutor and module count formatted from string resources, plus play and like
 * counts shortened by formatBigNum. A tap on a row's root layout passes the bound position to the
 * listener set through setOnItemClickListener. The adapter keeps the caller's list reference
 * rather than copying it.
 */
package com.syrivia.syrivia30.adapter.tongbuKetang;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.syrivia.syrivia30.R;
import com.syrivia.syrivia30.adapter.offlineModule.OnItemClickListener;
import com.syrivia.syrivia30.recyclerviewBeans.TongbuModuleItem;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TongbuKetangModuleAdapter extends RecyclerView.Adapter<TongbuKetangModuleAdapter.ItemHolder>{
    private Context context;

    private ArrayList<TongbuModuleItem> tongbuModuleItems;

    private OnItemClickListener onItemClickListener;

    public TongbuKetangModuleAdapter(Context context, ArrayList<TongbuModuleItem> tongbuModuleItems) {
        this.context = context;
        this.tongbuModuleItems = tongbuModuleItems;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_recyclerview_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // Glide loads the icon into the holder's image view on every bind, so a recycled holder's
        // previous image is replaced.
        Glide.with(context)
                .load(tongbuModuleItems.get(position).getHaokeModuleIcon())
                .into(holder.haokeModuleIcon);
        holder.tvHaokeModuleName.setText(tongbuModuleItems.get(position).getmHaokeModuleName());
        holder.tvModuleDescription.setText(tongbuModuleItems.get(position).getModuleDescription());
        // The haokeTutor and moduleNum resources act as format patterns. Each must hold a
        // specifier that accepts the getter's value, or String.format throws
        // IllegalFormatConversionException.
        String tutor = String.format(context.getResources().getString(R.string.haokeTutor), tongbuModuleItems.get(position).getModuleTutor());
        holder.tvTutor.setText(tutor);
        String moduleNums = String.format(context.getResources().getString(R.string.moduleNum), tongbuModuleItems.get(position).getModuleNums());
        holder.tvModuleNums.setText(moduleNums);
        holder.tvPlayNum.setText(formatBigNum(tongbuModuleItems.get(position).getmModulePlayNum()));
        holder.tvLike.setText(formatBigNum(tongbuModuleItems.get(position).getModuleLikeNum()));
        // The handler is attached to the root layout, so a tap anywhere on the row reports the
        // bind-time position. The listener is called without a null check and must be set before
        // the first tap.
        holder.haokeModuleItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tongbuModuleItems.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.haoke_module_icon)
        NiceImageView haokeModuleIcon;
        @BindView(R.id.tvModuleNums)
        TextView tvModuleNums;
        @BindView(R.id.tvHaokeModuleName)
        TextView tvHaokeModuleName;
        @BindView(R.id.tvModuleDescription)
        TextView tvModuleDescription;
        @BindView(R.id.tvTutor)
        TextView tvTutor;
        @BindView(R.id.tvPlayNum)
        TextView tvPlayNum;
        @BindView(R.id.tvLike)
        TextView tvLike;
        @BindView(R.id.haoke_module_item)
        ConstraintLayout haokeModuleItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shortens a numeric string by dividing it by 1000, 10000 or 100000000 and appending "k", "w"
     * or "亿". It keeps one decimal digit, cut off rather than rounded, and drops that digit when
     * it is 0. For example, "1500" gives 1.5 and then "1.5k", and "12345" gives 1.2345 and then
     * "1.2w". "2000" divides exactly to 2 and gives "2k", while "1050" gives 1.05, whose first
     * decimal is 0, so it becomes "1k". Values under 1000, including negatives and decimals such
     * as "999.5", come back as d.toString().
     */
    public static String formatBigNum(String  num) {
        try{
            String value = "";
            String unit = "";

            StringBuffer formatNum = new StringBuffer();
            BigDecimal a = new BigDecimal(1000);
            BigDecimal b = new BigDecimal(10000);
            BigDecimal c = new BigDecimal(100000000);
            // A string that BigDecimal cannot parse throws here and lands in the catch, which
            // returns the input unchanged, so callers can get non-numeric text back as it was.
            BigDecimal d = new BigDecimal(num);

        /*
        * d小于1000
        * */
            if (d.compareTo(a) == -1) {
                formatNum.append(d.toString());
                return formatNum.toString();
            } else if (((d.compareTo(a)) == 0 || (d.compareTo(a) == 1)) && (d.compareTo(b) == -1)) {
                // Dividing by a power of ten always gives a terminating quotient, so divide
                // without a scale or rounding mode does not throw for a non-terminating result
                // here.
                BigDecimal f = d.divide(a);
                value = f.toString();
                unit = "k";
            } else if (((d.compareTo(b)) == 0 || (d.compareTo(b)) == 1) && (d.compareTo(c) == -1)) {
                BigDecimal e = d.divide(b);
                value = e.toString();
                unit = "w";
            } else if (((d.compareTo(c)) == 0) || ((d.compareTo(c))) == 1) {
                BigDecimal g = d.divide(c);
                value = g.toString();
                unit = "亿";
            }

            if (!"".equals(value)) {
                // value has no dot when the quotient is whole; for example, 2000/1000 yields 2
                // with scale 0. BigDecimal.toString never ends with a dot, so the one-character
                // substring after dotIndex exists.
                int dotIndex = value.indexOf(".");
                if (dotIndex == -1) {
                    formatNum.append(value);
                    formatNum.append(unit);
                } else {
                    // keep one decimal place unless it is zero
                    if (!value.substring(dotIndex + 1, dotIndex + 2).equals("0")) {
                        formatNum.append(value.substring(0, dotIndex + 2));
                        formatNum.append(unit);
                    } else {
                        formatNum.append(value.substring(0, dotIndex));
                        formatNum.append(unit);
                    }
                }
            }
            if (formatNum.length() == 0){
                return "0";
            }else{
                return  formatNum.toString();
            }
        }catch (Exception e){
            e.printStackTrace();
            return num;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
