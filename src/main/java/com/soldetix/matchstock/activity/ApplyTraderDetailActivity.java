/*
 * Lets the user pick an account size and a bail ratio for a trader application under the rule set
 * named by the intent flag, shows the derived rule figures, displays a generated agreement and
 * submits the application. The account dialog reports to onItemClick and the bail dialog reports
 * to its own anonymous listener. Each stores one half of the selection and calls setRuleLayout.
 * That method fills the rule panel only once both account and bail are nonzero, and it stores
 * delay, stopLoss, management and frozen in fields. The agreement built on the rule link reads
 * those same fields, and the submit outcome comes back through onSucess or onFail.
 */
package com.soldetix.matchstock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldetix.matchstock.R;
import com.soldetix.matchstock.adapter.insterfaces.OnAdapterClick;
import com.soldetix.matchstock.bean.TraderAccount;
import com.soldetix.matchstock.common.Commons;
import com.soldetix.matchstock.common.IntentKey;
import com.soldetix.matchstock.dialog.PromptTextDialog;
import com.soldetix.matchstock.dialog.TextDialog;
import com.soldetix.matchstock.dialog.TraderAccountDialog;
import com.soldetix.matchstock.dialog.TraderBailDialog;
import com.soldetix.matchstock.dialog.dialoginstener.DialogYesClick;
import com.soldetix.matchstock.listener.IApplyTrader;
import com.soldetix.matchstock.presenter.ApplyTraderPresenter;
import com.soldetix.matchstock.util.DateUtil;
import com.soldetix.matchstock.util.MatchSharedUtil;
import com.soldetix.matchstock.util.ShowActivity;
import com.soldetix.worklibrary.view.MyTextView;

/**
 * The activity is itself the account dialog's OnAdapterClick listener, while the bail dialog gets
 * a separate anonymous listener, so the two picks update different fields.
 */
public class ApplyTraderDetailActivity extends BaseActivity<ApplyTraderPresenter> implements IApplyTrader, OnAdapterClick<TraderAccount> {

    @BindView(R.id.tv_trader_account)
    TextView tvTraderAccount;
    @BindView(R.id.tv_trader_fx)
    TextView tvTraderFx;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_jyb)
    TextView tvJyb;
    /**
     * An ImageView whose selected state works as the agreement checkbox: ll_rule toggles it, and
     * its state decides whether the apply button is enabled.
     */
    @BindView(R.id.imv_rule)
    ImageView cbRule;
    @BindView(R.id.tv_apply_trader)
    TextView tvApplyTrader;
    @BindView(R.id.tv_trader_hold)
    TextView tvTraderHold;
    @BindView(R.id.tv_trader_delay)
    TextView tvTraderDelay;
    @BindView(R.id.tv_trader_stop_loss)
    TextView tvTraderStopLoss;
    @BindView(R.id.tv_trader_date)
    TextView tvTraderDate;
    @BindView(R.id.tv_management)
    TextView tvManagement;
    @BindView(R.id.tv_frozen)
    TextView tvFrozen;
    @BindView(R.id.ll_rule_layout)
    LinearLayout llRuleLayout;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    /**
     * Both dialogs are created on first tap and then reused, so their listeners, and the bail
     * dialog's flag, are attached only once.
     */
    private TraderAccountDialog traderAccountDialog;
    private TraderBailDialog traderBailDialog;

    /**
     * account holds the full amount (the picked item's value times 10000) and bail holds a
     * percentage such as 20; both stay 0 until chosen, which keeps setRuleLayout from filling the
     * panel.
     */
    private int account, bail;
    /**
     * Read from the launch bundle; it selects the T1 or T9 branch in setRuleLayout and is passed
     * both to the bail dialog and to the apply request.
     */
    private String flag;

    /**
     * Derived in setRuleLayout and reused as format arguments of the agreement text, so they read
     * 0.00 if the agreement is opened before both picks are made.
     */
    private double delay = 0.00;
    private double stopLoss = 0.00;
    private double management = 0.00;
    private double frozen = 0.00;
    /**
     * Balances read once in initData; this screen never changes them and only caps the displayed
     * fee and frozen amounts against them.
     */
    private double jyb = 0.00;
    private double coupon = 0.00;
    /**
     * Built lazily like the selection dialogs; textDialog serves the insufficient-funds case and
     * promptTextDialog shows the agreement.
     */
    private TextDialog textDialog;
    private PromptTextDialog promptTextDialog;


    @Override
    public void onSucess(String account_id) {
        // RESULT_OK tells the screen that started this one for a result that the application went
        // through, before finish closes it.
        setResult(RESULT_OK);
        showToast(getString(R.string.trader_apply_success));
        finish();
    }

    @Override
    public void onFail(String message) {
        // Only this exact failure text, the insufficient-funds message, opens a dialog offering a
        // jump to PayActivity; any other message just appears as a toast.
        if (message.equals("账户资金不足")) {
            // The dialog is built once with the message as its title; later matches reuse it, and
            // since only this one text reaches the branch, the title stays correct.
            if (textDialog == null)
                textDialog = TextDialog.createDialog(ApplyTraderDetailActivity.this).setTitle(message)
                        .setMessage(getString(R.string.pay_message)).setLeftButton(getString(R.string.cancel)).setRightButton(getString(R.string.pay))
                        .setRightClick(new DialogYesClick() {
                            @Override
                            public void onYseClick() {
                                ShowActivity.showActivity(ApplyTraderDetailActivity.this, PayActivity.class);
                            }
                        });
            textDialog.show();
        } else
            showToast(message);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_trader_detail;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.trader_apply);
    }


    @Override
    protected void initData(Bundle bundle) {
        // The bundle may be null, in which case flag stays null.
        if (bundle != null) {
            flag = bundle.getString(IntentKey.FLAG);
        }
        // The coupon and jyb balances are snapshotted here and not re-read while the screen lives.
        coupon = MatchSharedUtil.Coupon();
        jyb = MatchSharedUtil.Jyb();
        // The agreement mark starts selected.
        cbRule.setSelected(true);
    }

    @Override
    protected ApplyTraderPresenter initPresent() {
        return new ApplyTraderPresenter();
    }

    /**
     * A single handler for five views that dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_apply_trader, R.id.rl_trader_account, R.id.rl_trader_fx, R.id.ll_rule,R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rule:
                // Toggling the mark also enables or disables the apply button, so this handler
                // only allows submission while the agreement is marked.
                cbRule.setSelected(!cbRule.isSelected());
                tvApplyTrader.setEnabled(cbRule.isSelected() ? true : false);
                break;
            case R.id.rl_trader_account:
                if (traderAccountDialog == null) {
                    // Account picks go to this activity's onItemClick; the dialog's text link
                    // opens ServerActivity instead.
                    traderAccountDialog = TraderAccountDialog.createDialog(this).setOnAdapterClick(this);
                    traderAccountDialog.setOnTextClickListener(new MyTextView.OnTextClickListener<String>() {
                        @Override
                        public void OnTextClickListener(String s) {
                            ShowActivity.showActivity(ApplyTraderDetailActivity.this, ServerActivity.class);
                        }
                    });
                }
                traderAccountDialog.show();
                break;
            case R.id.rl_trader_fx:
                if (traderBailDialog == null) {
                    // setFlag is applied only when the dialog is first built, so the bail options
                    // follow the flag read in initData.
                    traderBailDialog = TraderBailDialog.createDialog(this).setFlag(flag).setOnAdapterClick(new OnAdapterClick<TraderAccount>() {
                        @Override
                        public void onItemClick(TraderAccount traderAccount) {
                            // Stores the picked percentage and rebuilds the bail label, then
                            // recomputes the rule panel, which fills only if an account has
                            // already been chosen.
                            bail = traderAccount.getBail();
                            // The label uses the item's own account rather than this.account: 0
                            // gives an empty amount, 100000 gives "100,000", and bail 20 gives
                            // "20%".
                            tvTraderFx.setText(String.format(getString(R.string.trader_bail), traderAccount.getAccount() == 0 ? "" : String.format("%,d", traderAccount.getAccount()), String.format("%d%%", traderAccount.getBail())));
                            setRuleLayout();
                        }
                    });
                }
                // The account is pushed on every open rather than only at creation, so the dialog
                // always sees the latest account pick.
                traderBailDialog.setAccount(account);
                traderBailDialog.show();
                break;
            case R.id.tv_apply_trader:
                // The loading indicator goes up before the request; the result returns through
                // onSucess or onFail. Account and bail are sent as decimal strings such as
                // "100000" and "20", together with flag.
                showLoading(getString(R.string.loading_apply_trader));
                getPresenter().applyTrader(String.valueOf(account), String.valueOf(bail), flag);
                break;
            case R.id.tv_rule:
                // Widened to double so it can be formatted with %,.2f as a grouped amount with two
                // decimals.
                double dValue = Double.valueOf(account);
                // The template uses positional specifiers %1$s to %11$s, filled in order by the
                // arguments after it: date, id card, phone, nickname, account, bail percent,
                // frozen, management, account/10000*13.6, stopLoss and delay. Literal percent
                // signs in the text are written as %%. For account 100000, %5$s becomes
                // "100,000.00" and %9$s becomes "136.00 ", because account is a whole multiple of
                // 10000 and the integer division is exact.
                String sValue = String.format("<!DOCTYPE html>\n" +
                                "<!--\n" +
                                "To change this license header, choose License Headers in Project Properties.\n" +
                                "To change this template file, choose Tools | Templates\n" +
                                "and open the template in the editor.\n" +
                                "-->\n" +
                                "<html>\n" +
                                "    <body style =\"font-size: 14px;color: #333333;line-height:24px;margin-left: 15px;margin-right: 15px;\">\n" +
                                "        <div>" +
                                "            本合作协议（下称“本协议”）由以下各方于%1$s签署：<br/>\n" +
                                "\n" +
                                "甲方（投资人）：<br/>\n" +
                                "\n" +
                                "联系电话：<br/>\n" +
                                "联系方式：<br/>\n" +
                                "乙方（投资顾问）：<br/>\n" +
                                "身份证号：%2$s<br/>\n" +
                                "联系方式：%3$s<br/>\n" +
                                "赛股吧用户名：%4$s<br/>\n" +
                                "丙方（居间人）：<br/>\n" +
                                "联系电话：（0000）55501234<br/>\n" +
                                "联系方式：<br/>\n" +
                                "<h4>第一条 总则</h4>\n" +
                                "<br/>鉴于：<br/>\n" +
                                "1. 甲方授权丙方按照甲方制定的标准，发掘并推荐为甲方在证券二级市场进行投资提供资产管理建议（以下称资产管理建议）的投资顾问；<br/>\n" +
                                "2. 乙方已在赛股吧注册，并承诺其提供给丙方的信息是完全真实有效的。乙方作为中华人民共和国境内具有完全民事行为能力的自然人，在充分了解证券二级市场风险和责任的前提下，通过丙方推荐成为为甲方提供资产管理建议的投资顾问；<br/>\n" +
                                "3. 丙方是一家在温州市合法成立并有效存续的有限责任公司，系赛股吧的运营管理人，并通过赛股吧平台为甲方、乙方提供信息交互、撮合、等中介服务。<br/>\n" +
                                "据此，各方经协商一致，达成如下协议，以资共同遵照履行：<br/>\n" +
                                "<h4>第二条 合作方式</h4>\n" +
                                "1.甲方委托乙方担任其_______项目的投资顾问，就甲方管理范围内<u><b>%5$s</b></u>元资产提供资产管理建议，在不违反本协议约定的风控规则的前提下，甲方将依据乙方指示的投资建议进行资产管理操作；<br/>\n" +
                                "2.乙方应按照其授权提供资产管理建议的资产总额的<u><b>%6$s</b></u>向甲方缴纳风险保证金，计<u><b>%7$s</b></u>元；<br/>\n" +
                                "3.乙方承诺，甲方按其所提供的资产管理建议进行操作产生的风险由乙方在其缴纳的风险保证金范围内予以承担；<br/>\n" +
                                "4.在乙方具有投资建议权的资产范围内，甲方按照乙方提供的投资建议进行投资，当扣除交易佣金及涉及丙方相关服务费用成本后，资产总额高于期初资产总净值时，乙方享有高出期初资产总净值部分80%%的收益所有权；超出期初资产总净值的20%%收益视乙方与丙方的补充约定确认是否归甲方所有，补充约定的生效方式含电话沟通、邮件、即时聊天软件等沟通方式确认超出期初总净值20%%的收益是否由甲方收取，生效凭证含录音、图片截图、email邮件等，乙方与丙方需妥善保存；如无有效凭证或特殊说明，超出期初总净值20%%的收益归乙方所有；<br/>\n" +
                                "5.丙方依据其向甲方所提供投资顾问推荐服务向乙方收取居间服务费用，居间服务费用分为以下部分：在本合同有效期内向乙方收取</u><b>%8$s</b></u>元/次的固定居间服务费用以及</u><b>%9$s</b></u>元/交易日的固定技术维护服务费用；同时按照乙方所提供的投资意见产生的交易额的____‰进行收取浮动居间费用（如有）；<br/>\n" +
                                "6.甲方按照乙方所提供的投资意见产生的佣金、印花税和过户费由乙方承担（金额按法定计算方式计算）；<br/>\n" +
                                "7.甲方和乙方一致同意委托丙方代为收取及支付本协议中因甲乙双方行权所产生的一切费用，并一致同意接受丙方就本协议内容所进行的 监管。<br/>\n" +
                                "<h4>第三条 风控规则的说明</h4>\n" +
                                "1.乙方建议甲方投资的股票原则上应业绩优良、流通股本规模适度、流动性好。甲方在以下情况有权不接受乙方所提供的投资建议：<br/>\n" +
                                "&nbsp;&nbsp;1）<b>S、ST、*ST、S*ST、SST</b>，以及被交易所特别处理的股票；<br/>\n" +
                                "&nbsp;&nbsp;2）权证类可以T+0交易的证券；<br/>\n" +
                                "&nbsp;&nbsp;3）首日上市新股（或复牌首日股票）等当日不设涨跌停板限制的股票；<br/>\n" +
                                "&nbsp;&nbsp;4）当日触及涨跌停价格的股票；<br/>\n" +
                                "&nbsp;&nbsp;5）当时涨跌幅大于<b>8%%</b>的股票；<br/>\n" +
                                "&nbsp;&nbsp;6）其他限购股票以\t丙方网站通知为准，乙方需及时关注丙方网站通知，丙方不再通过其他方式通知，如因乙方未能及时查看网站通知造成的损失，皆由乙方独立承担；<br/>\n" +
                                "&nbsp;&nbsp;7）T+9资产管理净值在40万（含）以下单只股票资产不得超过该方案总资产的50%%；<br/>\n" +
                                "&nbsp;&nbsp;8）t+9资产管理净值在40万以上单只股票资产不得超过该方案总资产的30%%；<br/>\n" +
                                "&nbsp;&nbsp;9）单只股票持仓总市值不得超过该股前5个交易日日均成交额的30%%；<br/>\n" +
                                "&nbsp;&nbsp;10）进行坐庄、对敲、接盘、大宗交易、内幕信息等违反股票交易法律法规及证券公司规定的交易。<br/>\n" +
                                "2.当资产管理总净值低于</u><b>%10$s</b></u>元为平仓线，甲方有权决定部分取消，或完全取消投资顾问的授权并终止本协议；t+9方案如乙方在平仓后追加风险保证金至资产方案平仓线以上时，甲方可重新授权乙方作为其投资顾问；<br/>\n" +
                                "3.当资产管理总值低于</u><b>%11$s</b></u>元为延期线（如有），甲方有权在结算日不接受乙方的延期申请，并终止本协议，如乙方在延期日14:50:00延期判断前追加保证金至延期线以上，甲方可重新接受乙方的延期申请。<br/>\n" +
                                "4.如乙方投资建议中所购股票出现有停牌不能交易，甲方有权按以下的不同情况进行相应调整投顾方案并授权丙方代理管理：<br/>\n" +
                                "&nbsp;&nbsp;1）如乙方不放弃资产管理权限，乙方需在3个交易日内（含停牌当天）通过补充保证金使该方案剩余保证金高于该资管方案中停牌股票当前市值的20%%，若未在约定时间缴纳风险担保金，视为乙方自动放弃停牌股票资产的管理权限，甲方有权按当前股票价格的80%%回收本资管方案中停牌股票；<br/>\n" +
                                "&nbsp;&nbsp;2）当乙方选择放弃资产管理权限或甲方遵照本协议相关条款终止乙方投资顾问资格，甲方有权按当前股票价格的80%%回收本资管方案中停牌股票。<br/>\n" +
                                "<h4>第四条 风险保证金及担保范围</h4>\n" +
                                "1.乙方应根据本协议约定支付风险保证金到甲方指定账户，并根据本协议约定及时补足风险保证金；<br/>\n" +
                                "2.乙方的风险保证金担保范围包括但不限于：管理费、滞纳金、违约金、损害赔偿金、诉讼费、律师费、调查费、公证费等甲方为进行本协议中涉及的资产管理计划的实施所发生的费用；<br/>\n" +
                                "3.如乙方未及时向丙方支付账户管理费，乙方同意：甲方有权从乙方的风险保证金中扣除相应的甲方费用后将应付的账户管理费支付给丙方（如果乙方所管理资产产生收益，则优先从收益中扣除相应费用）；如果乙方无收益且保证金不足以支付此类费用，甲方有权撤消乙方投资顾问的资格。<br/>\n" +
                                "4.乙方授权丙方，如果乙方未能履行本协议约定的任何义务，丙方无论是否事先通知乙方，均可通过甲方直接从乙方风险保证金中划扣乙方应付欠款。本授权委托在本协议法定诉讼时效内不可撤销。<br/>\n" +
                                "<h4>第五条 还款和结算方式</h4>\n" +
                                "1.本协议终止前，乙方须按本协议规定时间将相关费用支付到丙方指定的银行账户；<br/>\n" +
                                "2.当管理资产的总净值（包括现金和证券）大于期初总净值时， 视作管理资产的盈利，乙方如需结算，可卖出所有股票后进行结算；<br/>\n" +
                                "3.本协议终止时，甲方将授权乙方管理的资产全部变现为货币资金，将其中高于资产管理期初总净值的部分依照本协议第二条第4点进行清算手续；<br/>\n" +
                                "4.甲方按照丙方所推荐的投资顾问（乙方）进行证券投资操作，产生的居间费用按第二条第5点收取并作为甲方支付给丙方的服务费用；<br/>\n" +
                                "5.当乙方需要在丙方平台账号中进行现金提出时，需通过丙方向甲方发出申请。经甲方核对后，如不存在异议，甲方将同意乙方的提现申请。<br/>\n" +
                                "<h4>第六条 甲方的权利、义务及违约责任</h4>\n" +
                                "1.甲方保证资金来源合法，甲方是该资金的合法权利人，如果本协议范围外的任意方对资金归属、合法性问题发生争议，由甲方负责解决，与其他方无涉。如甲方未能解决，则协议马上进入终止清算，乙方及丙方不受连带责任；<br/>\n" +
                                "2.甲方享有根据乙方建议的资产管理方案带来的应得收益，并应主动缴纳由此所得带来的可能的税费及其他相应成本；<br/>\n" +
                                "3.甲方有权委托丙方在必要时对乙方的风险保证金进行提醒及催收工作，包括但不限于电话通知、上门通知、发律师函、协助甲方对乙方提起诉讼等。<br/>\n" +
                                "<h4>第七条 乙方的权利、义务及违约责任</h4>\n" +
                                "1.乙方有权根据本协议约定建议甲方在本资管方案中进行股票交易投资，有权根据第二条第4点向甲方收取本资管方案投资所得的收益，同时承诺通过保证金形式承担甲方在本资管方案中依照乙方投资建议进行投资所产生的风险；\n" +
                                "2.如乙方在与甲方合作的任意资管方案中出现亏损，且该方案风险保证金不足以保障甲方授权资产导致甲方委托资产受损，乙方必须在平仓后三日内将亏损额补足归还给甲方，否则甲方有权从乙方的其他资管方案保证金或网站余额中扣除相应金额；<br/>\n" +
                                "3.乙方不得建议进行坐庄、对敲、接盘、大宗交易、内幕信息等违反股票交易法律法规及证券公司规定的交易。<br/>\n" +
                                "4.如因乙方导致甲方账户（包括银行账户和股票、期货账户）被依法采取查封、冻结、划拨等强制措施，造成甲方损失的，乙方应从账户被依法处置之日起以本资管项目涉及资产总额的1‰为日利率向甲方支付违约金，如违约金不足以弥补损失的，乙方还应承担赔偿责任。合作结束，账户仍未解除强制措施的，乙方应另行全额归还给甲方本资管项目涉及总资产额并按约定支付违约金；\n" +
                                "5.乙方建议甲方投资股票交易产生的成本由乙方承担：<br/>\n" +
                                "&nbsp;&nbsp;1）所有费用均以交易总额为基数计算；<br/>\n" +
                                "&nbsp;&nbsp;2）产生印花税按照国家标准计算；<br/>\n" +
                                "&nbsp;&nbsp;3）产生过户费按照交易所标准计算；<br/>\n" +
                                "&nbsp;&nbsp;4）其它成本包括但不限于券商收取的交易佣金、下单人工、时间成本等非标准化成本费用，统一按成交金额的2‰计算（统称为佣金），不再另行向乙方收取其它费用；该项成本单次最低按5元计算；<br/>\n" +
                                "6.所在营业部根据规定、规则或协议约定应收取的各项费用或代收税金等，由乙方按实承担。如果遇到政府部门出台缴纳个人资本利得税，则甲方和乙方各自承担协议期内的个人资本利得税部分，并互相保留1年的追溯权。<br/>\n" +
                                "<h4>第八条 丙方的权利、义务</h4>\n" +
                                "1.丙方有权就为本协议所提供的服务向甲方收取账户管理费。账户管理费参照本协议中第二条第5点执行；<br/>\n" +
                                "2.丙方作为甲乙双方订约的居间方，丙方不对甲乙双方的履约承担任何实质责任；<br/>\n" +
                                "3.丙方应对甲方和乙方的信息及本协议内容保密；如任何一方违约，或因相关权力部门要求（包括但不限于法院、仲裁机构、金融监管机构等），丙方有权披露。<br/>\n" +
                                "4.甲方和乙方一致同意委托丙方代为收取及支付本协议中因甲乙双方行权所产生的一切费用，并一致同意接受丙方就本协议内容所进行的监管。<br/>\n" +
                                "<h4>第九条 风险揭示</h4>\n" +
                                "<h5>1.甲方在签署本合同前须履行风险提示义务；乙方应在签署本合同前须详细阅读本协议内容及相关风险提示，以便正确、全面了解投资顾问合作的风险。</h5>\n" +
                                "<h5>2.技术风险揭示</h5>\n" +
                                "&nbsp;&nbsp;1）互联网是开放性的公众网络，网上委托方式共同的风险外，还有其特有的风险，如由于互联网数据传输等原因，交易指令可能会出现中断、停顿、延迟、数据错误等情况；<br/>\n" +
                                "&nbsp;&nbsp;2）互联网存在黑客恶意攻击的可能性，亦存在病毒入侵的可能性，互联网服务器可能会出现故障及其他不可预测的因素；或由于乙方不慎将信息泄露或被他人盗用，均存在乙方投资建议权限被滥用的风险；<br/>\n" +
                                "&nbsp;&nbsp;3）乙方的电脑设备及软件系统与所提供的网上交易系统不相匹配，导致无法下达建议委托指令或建议委托失败；<br/>\n" +
                                "&nbsp;&nbsp;4）丙方为实现甲乙双方合作所提供下载使用的软件，属于免费性质，丙方不承担软件使用可能造成的风险，如因软件问题造成交易影响，丙方不承担因此产生的任何责任；<br/>\n" +
                                "&nbsp;&nbsp;5）互联网业务发起到实现存在响应时间，如因为资管方案涉及的风险保证金不足临时发起追加风险保证金，追加过程中发生投资顾问权限被取消，甲方及丙方不承担任何责任，建议乙方保持风险保证金充足；<br/>\n" +
                                "&nbsp;&nbsp;6）由于政策或者市场原因，需取消乙方投资顾问权限，甲方将通知乙方在规定时间内行使投资建议权（仅限于在期限内将本资管方案中涉及的资产变现），若在规定时间内乙方未行使投资建议权，则视为放弃履行投资顾问的权利与义务，甲方依照本协议规定清算后终止该协议；<br/>\n" +
                                "&nbsp;&nbsp;7）其他不可抗力风险；<br/>\n" +
                                "<h5>3.规避风险建议</h5>\n" +
                                "" +
                                "&nbsp;&nbsp;1）乙方务必注意个人信息资料的保密，账户密码妥善保存，如意识到密码可能泄露，请及时修改密码；<br/>\n" +
                                "&nbsp;&nbsp;2）乙方用于投资建议委托的电脑必须安装可信赖的病毒防火墙和网络防火墙软件，并确认其正常工作；<br/>\n" +
                                "&nbsp;&nbsp;3）乙方如遇个人电脑系统、网络通讯或相关软件出现异常情况，应暂时停止网上投资建议委托。<br/>\n" +
                                ".特别提示\n" +
                                "根据证监会颁布的《证券业从业人员执业行为准则》规定，乙方应具备获得证券从业人员的资质，若乙方存在刻意隐瞒或欺骗行为，甲方有权取消乙方资管方案投资顾问资格，因此而产生的其他后果由乙方自行承担；<br/>\n" +
                                "乙方签订本合同后，表明乙方已完全了解网上业务可能存在的相应风险，以及自身决策失误造成的损失，并承诺自行承担。\n" +
                                "<h4>第十条 协议的订立、生效</h4>\n" +
                                "1.甲乙双方同意并确认自行根据赛股吧有关规则和说明在赛股吧签署本协议；<br/>\n" +
                                "2.甲乙双方通过上述方式接受本协议且丙方审核通过时，本协议立即生效。协议到期时，经甲乙双方合议，如无异议，可延续本合同同等条件及合同期限；<br/>\n" +
                                "3.鉴于甲方可能会对本协议风控规则进行修订并在丙方网站发布，甲乙双方需应不时地注意甲方及具体规则的变更，若甲乙双方在本协议及具体规则内容公告变更后继续使用本服务的，表示甲乙双方已充分阅读、理解并接受修改后的协议和具体规则内容，也将遵循修改后的协议和具体规则使用本网站的服务；同时就甲乙双方在协议和具体规则修订前通过本网站进行的交易及其效力，视为您已同意并已按照本协议及有关规则进行了相应的授权和追认；<br/>\n" +
                                "4.在本协议履行过程中产生争议的，各方应当协商解决。协商不成的，任何一方向丙方所在地有管辖权的人民法院提起诉讼。<br/>\n" +
                                "<h4>第十一条 协议终止</h4>\n" +
                                "1.本协议生效之日起，最长有效期为6个自然月。合同到期时，如甲乙双方没有达成延续协议，则终止协议。协议终止时，甲方将根据本协议进行本资管方案结束清算；<br/>\n" +
                                "2.如乙方未能及时缴纳延期服务费，甲方应在接到丙方通知后对合作资管方案进行结算；<br/>\n" +
                                "3.如因证券公司政策或不可抗力原因，导致资管方案无法正常继续进行，本协议自动终止，协议三方互不追究违约责任，按本协议约定进行结算；<br/>\n" +
                                "4.乙方有严重违约行为的，甲方有权立即解除本协议，收回乙方投资顾问权限，并不退还乙方在以往业务中已经缴纳的管理费，在确定不会给甲方造成损失的前提下，甲方将退回剩余保证金。<br/>\n" +
                                "</div>\n" +
                                "    </body>\n" +
                                "</html>\n" + "",
                        DateUtil.getNowTime("yyyy年MM月dd"), MatchSharedUtil.IdCard(), MatchSharedUtil.UserPhone(), MatchSharedUtil.NickName(), String.format("%,.2f", dValue),
                        String.format("%d%%", bail), String.format("%.2f ", frozen), String.format("%.2f ", management), String.format("%.2f ", account / 10000 * 13.6),
                        String.format("%.2f ", stopLoss), String.format("%.2f ", delay));
                // The dialog is created once with a fixed title; its message is replaced on every
                // tap so it shows the current figures.
                if (promptTextDialog == null)
                    promptTextDialog = PromptTextDialog.createDialog(ApplyTraderDetailActivity.this).setTitle("赛股吧投资顾问合作协议");

                promptTextDialog.setMessage(sValue).show();
                break;
        }
    }

    @Override
    public void onItemClick(TraderAccount traderAccount) {
        // The item's account is counted in units of 10000: 10 becomes 100000, shown as "100,000".
        account = traderAccount.getAccount() * 10000;
        tvTraderAccount.setText(String.format("%,d", account));
        // The bail label is rebuilt with the new amount only when a bail was already chosen; until
        // then it stays empty.
        tvTraderFx.setText(bail == 0 ? "" : String.format(getString(R.string.trader_bail), String.format("%,d", account), String.format("%d%%", bail)));
        setRuleLayout();
    }


    /**
     * Fills in the rule details (hold limit, delay and stop-loss lines, term, fees, frozen bail)
     * once both the account size and the bail ratio are chosen.
     */
    private void setRuleLayout() {
        // The guard skips all work until both picks exist, leaving the panel in its layout-defined
        // visibility.
        if (account != 0 && bail != 0) {
            String hold = "无";
            llRuleLayout.setVisibility(View.VISIBLE);
            // The number shown through trader_date: 2 for T1 and 10 for T9; it stays 0 for any
            // other flag.
            int date = 0;
            // A switch on the String flag: a value matching neither case skips both branches, so
            // delay, stopLoss and management keep earlier values while hold stays "无".
            switch (flag) {
                case Commons.T1:
                    date = 2;
                    // Under T1 only bails 10, 20 and 30 set delay and stopLoss; any other value
                    // leaves the previous figures in place.
                    switch (bail) {
                        case 10:
                            delay = account * Commons.DELAY_TEN_T1;
                            stopLoss = account * Commons.STOP_LOSS_TEN_T1;
                            break;
                        case 20:
                            delay = account * Commons.DELAY_TWENTY_T1;
                            stopLoss = account * Commons.STOP_LOSS_TWENTY_T1;
                            break;
                        case 30:
                            delay = account * Commons.DELAY_THIRTY_T1;
                            stopLoss = account * Commons.STOP_LOSS_THIRTY_T1;
                            break;
                    }
                    // The hold text depends only on whether account exceeds 400000; exactly 400000
                    // falls into the else branch.
                    if (account > 400000) {
                        hold = "单票持仓不超过50%";
                    } else {
                        hold = "无";
                    }
                    // Because account is a multiple of 10000, account / 10000 counts whole units,
                    // so 500000 gives 50 times MANAGMENT_T1.
                    management = (account / 10000 * Commons.MANAGMENT_T1);
                    break;
                case Commons.T9:
                    date = 10;
                    // Under T9 only bails 20 and 30 are handled, so a bail of 10 leaves delay and
                    // stopLoss as they were.
                    switch (bail) {
                        case 20:
                            delay = account * Commons.DELAY_TWENTY_T9;
                            // T9 uses fixed stop-loss factors: account 500000 gives 437500 at bail
                            // 20 and 387500 at bail 30.
                            stopLoss = account * 0.875;
                            break;
                        case 30:
                            delay = account * Commons.DELAY_THIRTY_T9;
                            stopLoss = account * 0.775;
                            break;
                    }
                    // T9 caps a single holding at 30% above 400000 and at 50% otherwise, so,
                    // unlike T1, it always shows a limit.
                    if (account > 400000) {
                        hold = "单票持仓不超过30%";
                    } else {
                        hold = "单票持仓不超过50%";
                    }
                    management = account / 10000 * Commons.MANAGMENT_T9;
                    break;
            }
            // Computed in int arithmetic before widening: account 500000 at bail 20 gives 100000.
            frozen = account * bail / 100;
            tvTraderHold.setText(String.format(getString(R.string.trader_hold), hold));
            tvTraderDelay.setText(String.format(getString(R.string.trader_delay), delay));
            tvTraderStopLoss.setText(String.format(getString(R.string.trader_stop_loss), stopLoss));
            tvTraderDate.setText(String.format(getString(R.string.trader_date), date));
            tvManagement.setText(String.format(getString(R.string.trader_management), management));
            tvFrozen.setText(String.format(getString(R.string.trader_frozen), frozen));
            // Shows the management fee when the jyb balance exceeds it, otherwise the whole jyb
            // balance: jyb 30 against management 50 shows 30. When they are equal, both branches
            // give the same amount.
            double jys = jyb - management;
            tvJyb.setText(String.format(getString(R.string.trader_jyb), jys > 0 ? management : jyb));
            // The same cap for coupons against the frozen bail: coupon 200000 with frozen 100000
            // shows 100000, while coupon 50000 shows 50000.
            double coupons = coupon - frozen;
            tvCoupon.setText(String.format(getString(R.string.trader_coupon), coupons > 0 ? frozen : coupon));
        }
    }
}
