/*
 * Drives a RecyclerView whose adapter position 0 is a header and whose later positions each show
 * one ImgText entry as an icon and a label. The header holds an avatar, a user name, three
 * order-count badges and shortcut buttons. getItemViewType picks the type by position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder routes to setHead, or to
 * setImgTextV with the position shifted down by one. Header data lives in adapter fields, which
 * setUpData replaces before triggering a full rebind. Taps on either kind of row start other
 * activities through mContext.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.privateorder.Bean.ImgText;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.MerchantLoginActivity;
import com.example.privateorder.Ui.User.My.Activity.MyContactCustomerServiceActivity;
import com.example.privateorder.Ui.User.My.Activity.MyIntegralActivity;
import com.example.privateorder.Ui.User.My.Activity.MyInvitationCodeActivity;
import com.example.privateorder.Ui.User.My.Activity.MyOrderActivity;
import com.example.privateorder.Ui.User.My.Activity.MySetActivity;
import com.example.privateorder.Ui.User.My.Activity.MyTeamActivity;
import com.example.privateorder.Ui.User.My.Activity.PersonalInformationActivity;
import com.example.privateorder.Ui.User.My.Activity.mYCollectionActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class MyFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to start every activity launched by a click.
     */
    private Context mContext;
    /**
     * Entries for the rows after the header; may be null, in which case only the header is shown.
     * The list is held by reference, so the caller's later edits appear only after a notify call.
     */
    private List<ImgText> mList;
    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder; only position 0
     * gets TYPE_HEAD.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_IMGTEXT = 1;
    /**
     * Header avatar path and display name, both null until setUpData runs; head_img is appended to
     * a fixed host URL in setHead.
     */
    private String head_img;
    private String head_name;
    /**
     * The badge counts start at 2, 3 and 5, and the header shows these if it binds before
     * setUpData is called.
     */
    private int Payment_Number = 2;//待付款数据
    private int Received_Number = 3;//待收货数据
    private int Comment_Number = 5;//待评价数据

    public MyFragmentAdapter(Context mContext, List<ImgText> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    //设置头部数据并刷新
    public void setUpData(String head_name,String head_img, int payment,int waitNumber,int commentNumber) {
        this.head_img = head_img;
        this.head_name = head_name;
        this.Payment_Number = payment;
        this.Received_Number = waitNumber;
        this.Comment_Number = commentNumber;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any viewType other than TYPE_HEAD gets a list-row holder. Inflating with attachToRoot
        // false lets the RecyclerView attach the view itself, while the parent still supplies
        // layout params.
        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ietm_my_fragment_head, parent, false));
        }
        return new ImgTextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_fragment_imgtext, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than viewType. List rows get position - 1 because the
        // header occupies adapter position 0; for example, adapter position 3 reads mList index 2.
        if (holder instanceof HeadViewHolder) {
            setHead((HeadViewHolder) holder);
        }
        if (holder instanceof ImgTextViewHolder) {
            setImgTextV((ImgTextViewHolder) holder, position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so six entries give seven rows. A null list yields 1, so
        // the header still shows.
        if (mList != null) {
            return 1 + mList.size();
        } else {
            return 1;
        }
    }

    //头部
    public class HeadViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.mIvMySet)
        ImageView mIvMySet;
        @BindView(R.id.ivPrePayment)
        ImageView ivPrePayment;
        @BindView(R.id.tvPrePayment)
        TextView tvPrePayment;
        @BindView(R.id.mTvUserName)
        TextView mTvUserName;
        @BindView(R.id.llPrePayment)
        RelativeLayout llPrePayment;
        @BindView(R.id.ivSubstitutingGoods)
        ImageView ivSubstitutingGoods;
        @BindView(R.id.tvSubstitutingGoods)
        TextView tvSubstitutingGoods;
        @BindView(R.id.llSubstitutingGoods)
        RelativeLayout llSubstitutingGoods;
        @BindView(R.id.ivComment)
        ImageView ivComment;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.llComment)
        RelativeLayout llComment;
        @BindView(R.id.ivOrder)
        ImageView ivOrder;
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.llOrder)
        LinearLayout llOrder;
        @BindView(R.id.rlMyInformation)
        RelativeLayout rlMyInformation;
        @BindView(R.id.mAvatar)
        ImageView mAvatar;
        @BindView(R.id.mTvPayment)
        TextView mTvPayment;
        @BindView(R.id.mTvReceived)
        TextView mTvReceived;
        @BindView(R.id.mTvComment)
        TextView mTvComment;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //中部列表
    public class ImgTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMyIcon)
        ImageView imgMyIcon;
        @BindView(R.id.textTlt)
        TextView textTlt;


        public ImgTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //头部数据与点击事件
    public void setHead(HeadViewHolder inHolder) {
        GlideHelper.setRoundedCornersPash("http://api.shop.example/"+head_img,inHolder.mAvatar,true,true,true,true);
        inHolder.mTvUserName.setText(head_name);
        // Each badge is hidden for a count of zero or less, shows the exact number for 1 to 99,
        // and is capped at "99+" above that: 0 hides it, 42 shows "42", 150 shows "99+".
        // Visibility is set in every branch because a holder's view may still carry the state of
        // an earlier bind.
        if (Payment_Number <= 0) {
            inHolder.mTvPayment.setVisibility(View.GONE);
        } else if(Payment_Number >0 && Payment_Number<=99){
            inHolder.mTvPayment.setVisibility(View.VISIBLE);
            inHolder.mTvPayment.setText(""+Payment_Number);
        } else if(Payment_Number > 99){
            inHolder.mTvPayment.setVisibility(View.VISIBLE);
            inHolder.mTvPayment.setText("99+");
        }
        if (Received_Number <= 0) {
            inHolder.mTvReceived.setVisibility(View.GONE);
        } else if(Received_Number >0 && Received_Number<=99){
            inHolder.mTvReceived.setVisibility(View.VISIBLE);
            inHolder.mTvReceived.setText(""+Received_Number);
        } else if(Received_Number > 99){
            inHolder.mTvReceived.setVisibility(View.VISIBLE);
            inHolder.mTvReceived.setText("99+");
        }
        if (Comment_Number <= 0) {
            inHolder.mTvComment.setVisibility(View.GONE);
        } else if(Comment_Number >0 && Comment_Number<=99){
            inHolder.mTvComment.setVisibility(View.VISIBLE);
            inHolder.mTvComment.setText(""+Comment_Number);
        } else if(Comment_Number > 99){
            inHolder.mTvComment.setVisibility(View.VISIBLE);
            inHolder.mTvComment.setText("99+");
        }
        inHolder.mIvMySet.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MySetActivity.class));
        });
        // The avatar and the user name both open the personal-information screen.
        inHolder.mAvatar.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, PersonalInformationActivity.class));
        });
        inHolder.mTvUserName.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, PersonalInformationActivity.class));
        });
        // All four order entries open the same order screen and differ only in the mIndex extra:
        // llPrePayment sends 1, llSubstitutingGoods 2, llComment 3 and llOrder 0.
        inHolder.llPrePayment.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("mIndex", 1));
        });
        inHolder.llSubstitutingGoods.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("mIndex", 2));
        });
        inHolder.llComment.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("mIndex", 3));
        });
        inHolder.llOrder.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("mIndex", 0));
        });
    }

    //中部点击事件
    public void setImgTextV(ImgTextViewHolder inHolder, int position) {
        // position here is already the list index, shifted by onBindViewHolder. Glide loads
        // whatever getImg returns. Appending an empty string turns the text into a String, so a
        // null value becomes "null".
        Glide.with(mContext).load(mList.get(position).getImg()).into(inHolder.imgMyIcon);
        inHolder.textTlt.setText(mList.get(position).getText() + "");
        inHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen opened is chosen by list index, not by the entry's content, so the
                // list order has to match these cases. Indexes 0 to 5 each open one screen, and
                // the merchant login also receives a name extra; any other index does nothing.
                switch (position) {
                    case 0://我的积分
                        mContext.startActivity(new Intent(mContext, MyIntegralActivity.class));
                        break;
                    case 1://我的团队
                        mContext.startActivity(new Intent(mContext, MyTeamActivity.class));
                        break;
                    case 2://我的收藏
                        mContext.startActivity(new Intent(mContext, mYCollectionActivity.class));
                        break;
                    case 3://我的邀请码
                        mContext.startActivity(new Intent(mContext, MyInvitationCodeActivity.class));
                        break;
                    case 4://商家入口
                        mContext.startActivity(new Intent(mContext, MerchantLoginActivity.class)
                                .putExtra("name", "MyFragment"));
                        break;
                    case 5://联系客服
                        mContext.startActivity(new Intent(mContext, MyContactCustomerServiceActivity.class));
                        break;
                }
            }
        });
    }

    //得到类型
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; every other position maps to TYPE_IMGTEXT.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_IMGTEXT;
        }
    }
}
