/*
 * Lets a user review an order by showing the product image and taking text, three star ratings and
 * up to five photos, then sending them as one multipart request through the presenter. The order
 * id, shop id and image path come from intent extras. Photos picked in onActivityResult go into
 * two lists at the same index: the path into mList for the grid and an upload part into parts. The
 * grid's delete button removes from both lists, which keeps them aligned. On success,
 * getCommentReleaseBean opens the done screen and closes this one.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.TanningListEvaluation.TanningListEvaluationContract;
import com.example.privateorder.Presenter.TanningListEvaluation.TanningListEvaluationPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.ImageAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户端：晒评论
 */

public class TanningListEvaluationActivity extends BaseActivity<TanningListEvaluationPresenter> implements TanningListEvaluationContract.View{
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvTanningListEvaluation)
    ImageView mIvTanningListEvaluation;//商品主图
    @BindView(R.id.SimpleRatingBaGoods)
    BaseRatingBar SimpleRatingBaGoods;//商品星级评价
    @BindView(R.id.mEtTanningListEvaluation)
    EditText mEtTanningListEvaluation;//商品描述
    @BindView(R.id.RecyclerTanningListEvaluation)
    RecyclerView RecyclerTanningListEvaluation;//图片
    @BindView(R.id.SimpleRatingBarLogistics)
    BaseRatingBar SimpleRatingBarLogistics;//物流服务星级评价
    @BindView(R.id.SimpleRatingBarService)
    BaseRatingBar SimpleRatingBarService;//网店服务 星级评价
    /**
     * Both ids keep their default 0 only when initEventAndData returns early. Otherwise they hold
     * the intent extras, and Shop_id is -1 when pass_shop_id is absent.
     */
    private int Shop_id;//店铺id
    private int Order_id;//订单id
    /**
     * Upload parts for the chosen photos, kept index for index with mList. This list is passed as
     * it is to the presenter on submit.
     */
    private List<MultipartBody.Part> parts =new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Local paths of the chosen photos shown in the grid. Its size limits how many more photos can
     * be picked.
     */
    List<String> mList = new ArrayList<>();

    @Override
    public void initEventAndData() {
        // Without a pass_id extra the method returns before setting up the toolbar, submit button
        // or image grid, so those keep their layout state.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
             return;
        }else {
            Shop_id =getIntent().getIntExtra("pass_shop_id", -1) ;
            Order_id =getIntent().getIntExtra("pass_id", -1);
            // The product image path comes from the pass_img extra, appended to a fixed host
            // prefix.
            GlideHelper.setPsth("http://app.example/"+getIntent().getStringExtra("pass_img"),mIvTanningListEvaluation);
            toolBar.setTitleColor(R.color.hl_6x3)
                    .setTitleSize(18)
                    .setTitleText("评价晒单")
                    .setBackFinish()
                    .setRight("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Submitting needs both a non-empty review text and at least one
                            // photo. Each failed check shows its own toast and sends nothing.
                            if (TextUtils.isEmpty(mEtTanningListEvaluation.getText().toString())){
                                ToastUtil.show("请输入评价");
                            }else if(mList.isEmpty()){
                                ToastUtil.show("请选择图片");
                            }else {
                                MediaType mediaType = MediaType.parse("text/plain");
                                // Every form field is sent as a text/plain part. member_id is read
                                // from local preferences and is empty when none is stored.
                                RequestBody member_id = RequestBody.create(mediaType, SPCommon.getString("member_id", ""));
                                RequestBody shop_id_ = RequestBody.create(mediaType, String.valueOf(Shop_id));
                                RequestBody order_id = RequestBody.create(mediaType, String.valueOf(Order_id));
                                RequestBody content = RequestBody.create(mediaType, mEtTanningListEvaluation.getText().toString());
                                // Ratings are cast to int, which drops any fraction: a 3.5-star
                                // rating is sent as 3.
                                RequestBody xing = RequestBody.create(mediaType, String.valueOf((int) SimpleRatingBaGoods.getRating()));
                                RequestBody logistics = RequestBody.create(mediaType, String.valueOf((int) SimpleRatingBarLogistics.getRating()));
                                RequestBody service = RequestBody.create(mediaType, String.valueOf((int)SimpleRatingBarService.getRating()));
                                // The reply arrives through getCommentReleaseBean.
                                mPresenter.setCommentReleaseMsg(member_id,shop_id_,order_id,content,xing,logistics,service,parts);

                            }

                        }
                    });
            // The adapter and the grid both use 5, matching the five-photo limit. The adapter
            // receives mList itself, and later refreshes pass the same list.
            imageAdapter = new ImageAdapter(mContext, 5, mList);
            RecyclerTanningListEvaluation.setLayoutManager(new GridLayoutManager(mContext, 5));
            RecyclerTanningListEvaluation.setHasFixedSize(true);
            RecyclerTanningListEvaluation.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((view, position) -> {
                switch (view.getId()) {
                    case R.id.mIvImageAdd:
                        // The picker opens only when the adapter reports position -1 for the add
                        // tile. It asks for 5 minus the photos already chosen, so with 2 chosen up
                        // to 3 more can be picked.
                        if (position == -1) {
                            PictureSelectConfig.OpenImageSelect(TanningListEvaluationActivity.this, 5 - mList.size());

                            }
                        break;

                    case R.id.mIvImageDelete:

                        // Removing the same index from both lists keeps each path paired with its
                        // upload part, because onActivityResult appends the two together in one
                        // loop.
                        mList.remove(position);
                        parts.remove(position);

                        imageAdapter.setmUrl(mList);

                        break;
                    default:
                        break;

                }

            });
        }
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {

            // Reached only for a successful result with request code 188. Any other result leaves
            // both lists and the picker cache as they are.
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);

            // An empty selection skips adding photos and refreshing the grid, but the cache is
            // still cleared below.
            if (media.size() > 0) {
                for (int i = 0; i < media.size(); i++) {
                    mList.add(media.get(i).getPath());
                    File file = new File(media.get(i).getPath());
                    // Each file becomes an image/jpg body under the form field images[], with the
                    // current time in milliseconds as its file name.
                    RequestBody body =RequestBody.create(MediaType.parse("image/jpg"), file);
                    MultipartBody.Part part=MultipartBody.Part.createFormData("images[]",String.valueOf(System.currentTimeMillis()),body);
                    parts.add(part);

                }
                // The grid is refreshed once, after every picked photo has been added to both
                // lists.
                imageAdapter.setmUrl(mList);

            }

            // 清理图片选择器的缓存
            PictureFileUtils.deleteCacheDirFile(this);

        }

    }
    @Override
    public void getCommentReleaseBean(List<NullBean> bean) {
        // Finishing here removes the review form from the back stack, so going back from the done
        // screen does not return to it.
        startActivity(TanningListEvaluationOkActivity.class);
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tanning_list_evaluation;
    }

}
