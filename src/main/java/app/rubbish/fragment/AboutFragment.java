/*
 * Fragment for the About screen. createView inflates the layout and confirms that each required
 * child view exists, then builds the AboutBinding, wires the click listeners and sets the
 * personalization switch from shared preferences. onClick then sends each tapped row to one place:
 * a store page, a share sheet, the policy or terms screen, a web page, or an email composer with a
 * dialog fallback.
 */
package app.rubbish.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.AboutBinding;
import app.fragment.BaseFragment;
import dialog.AlertDialogBuilder;
import listener.SwitchCheckListener;
import appcompat.AlertParams;
import viewbinding.ViewFinder;
import contract.ActivityResultContract;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.TermsActivity;
import com.zalnotor.rubbish.view.SwitchButton;
import com.umeng.analytics.AnalyticsConfig;

public class AboutFragment extends BaseFragment implements View.OnClickListener {

    public AboutBinding binding;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is cached on the fragment, so onGetLayoutInflater runs only while that
        // field is null.
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            this.layoutInflater = layoutInflater;
        }
        // The layout is inflated with no parent and is not attached; the container argument is not
        // used here.
        View root = layoutInflater.inflate(R.layout.fragment_about, null, false);

        // id always holds the view being looked up, so a failed lookup leaves its id for the
        // exception below. For example, if feedback_tv is missing, id is feedback_tv when the
        // chain falls through.
        int id = R.id.copyright_tv;
        if(ViewFinder.findChildViewById(root, R.id.copyright_tv) != null) {
            id = R.id.filing_no_tv;
            TextView filingNoTv = (TextView) ViewFinder.findChildViewById(root, R.id.filing_no_tv);
            if(filingNoTv != null) {
                id = R.id.feedback_tv;
                TextView feedbackTv = (TextView) ViewFinder.findChildViewById(root, R.id.feedback_tv);
                if(feedbackTv != null) {
                    id = R.id.rate_tv;
                    TextView rateTv = (TextView) ViewFinder.findChildViewById(root, R.id.rate_tv);
                    if(rateTv != null) {
                        id = R.id.privacy_tv;
                        TextView privacyTv = (TextView) ViewFinder.findChildViewById(root, R.id.privacy_tv);
                        if(privacyTv != null) {
                            id = R.id.share_tv;
                            TextView shareTv = (TextView) ViewFinder.findChildViewById(root, R.id.share_tv);
                            if(shareTv != null) {
                                id = R.id.terms_tv;
                                TextView termsTv = (TextView) ViewFinder.findChildViewById(root, R.id.terms_tv);
                                if(termsTv != null) {
                                    id = R.id.top_layout;
                                    if(ViewFinder.findChildViewById(root, R.id.top_layout) != null) {
                                        id = R.id.version_code_tv;
                                        if(ViewFinder.findChildViewById(root, R.id.version_code_tv) != null) {
                                            id = R.id.switch_button;
                                            SwitchButton switchButton = (SwitchButton) ViewFinder.findChildViewById(root, R.id.switch_button);
                                            if(switchButton != null) {
                                                id = R.id.personalized_tv;
                                                if(ViewFinder.findChildViewById(root, R.id.personalized_tv) != null) {
                                                    id = R.id.personalized_desc_tv;
                                                    if(ViewFinder.findChildViewById(root, R.id.personalized_desc_tv) != null) {
                                                        // This is reached only after every lookup succeeded.
                                                        // The cast requires the layout's root to be a
                                                        // RelativeLayout, or it throws ClassCastException.
                                                        this.binding = new AboutBinding((RelativeLayout) root, filingNoTv, feedbackTv, rateTv, privacyTv, shareTv, termsTv, switchButton);
                                                        // Every clickable row routes to this fragment's
                                                        // onClick, which dispatches by view id.
                                                        rateTv.setOnClickListener(this);
                                                        this.binding.feedbackTv.setOnClickListener(this);
                                                        this.binding.shareTv.setOnClickListener(this);
                                                        this.binding.privacyTv.setOnClickListener(this);
                                                        this.binding.termsTv.setOnClickListener(this);
                                                        this.binding.filingNoTv.setOnClickListener(this);
                                                        SharedPreferences sp = ActivityResultContract.getSharedPreferences(requireContext());
                                                        // A missing PersonalizedState key reads as true, so
                                                        // the switch starts on until a value is stored.
                                                        boolean isOpen = sp.getBoolean("PersonalizedState", true);
                                                        this.binding.switchButton.setChecked(isOpen);
                                                        // The listener is attached after setChecked, so
                                                        // setting the initial state does not reach it.
                                                        this.binding.switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this));
                                                        // The channel is read from the analytics config; for
                                                        // the one channel compared here, the rate row is
                                                        // removed from the layout.
                                                        if ("honor".equals(AnalyticsConfig.getChannel(requireContext()))) {
                                                            this.binding.rateTv.setVisibility(View.GONE);
                                                        }
                                                        return this.binding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null; getResourceName turns the stored id into
        // its name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        int id = v.getId();
        if (id == R.id.rate_tv) {
            Context context = getContext();
            // Any exception here, such as no app handling the market URI, is caught and printed,
            // so the tap simply has no effect.
            try {
                String packageName = "com.example.rubbish";
                String market = "";
                if (!TextUtils.isEmpty(packageName)) {
                    String uriString = "market://details?id=" + packageName;
                    Uri uri = Uri.parse(uriString);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // setPackage runs only for a non-empty market value; otherwise the system
                    // chooses which app handles the URI.
                    if (!TextUtils.isEmpty(market)) {
                        intent.setPackage(market);
                    }
                    // NEW_TASK lets startActivity work from a Context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.privacy_tv) {
            startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
        } else if (id == R.id.share_tv) {
            Context context = getContext();
            String title = getString(R.string.share);
            String subject = getString(R.string.share_title);
            String content = getString(R.string.share_content);
            // Nothing is shared when the share text is empty.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // A chooser titled with the share string is shown only when that string is non-empty;
            // otherwise the intent is started directly.
            if (!TextUtils.isEmpty(title)) {
                context.startActivity(Intent.createChooser(intent, title));
            } else {
                context.startActivity(intent);
            }
        } else if (id == R.id.terms_tv) {
            startActivity(new Intent(getContext(), TermsActivity.class));
        } else if (id == R.id.filing_no_tv) {
            // Opens a fixed web page in whatever app handles VIEW; failures are printed and
            // ignored.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.feedback_tv) {
            try {
                // SENDTO with a mailto URI limits the handlers to email apps.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:report@support.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.feedback));
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback) + ":");
                startActivity(intent);
            } catch (Exception e) {
                // This runs when startActivity throws, for example when no email app is installed.
                // It shows a cancelable dialog with alternative contact text instead.
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(requireContext());
                AlertParams params = dialogBuilder.params;
                params.title = "意见反馈";
                params.message = "添加客服微信(example_support)反馈问题";
                params.cancelable = true;
                // The positive button only dismisses the dialog.
                DismissDialogListener listener = new DismissDialogListener();
                params.positiveButtonText = "确定";
                params.positiveButtonListener = listener;
                dialogBuilder.create().show();
            }
        }
    }
}
