/*
 * Shows a set of image-based options as a Swing label, each option a clickable check icon beside a
 * title image, and keeps their selection in optionCheckeds in either single-select or multi-select
 * mode. Constructors only store the arrays and apply the initial values through setValues, without
 * touching the UI. The child labels are built once, on the first setVisible(true), by
 * paintComponent(), which lays them out absolutely and sizes the group. After that, clicks go
 * through setChecked, and setValues(Object[]) repaints the icons; both report real state changes
 * to an optional CheckBoxGroupChangeSelectAdapter.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.utils.Utils;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 多选框，单选框<br /><br />
 */
public class CheckBoxGroup extends JLabel implements Serializable {

    protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
    /**
     * Resource package handed to Utils for every image this class loads, reached through
     * getDefaultImagePackageName.
     */
    protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "components.check_box_group";
    protected static final Logger logger = LoggerFactory.getLogger(CheckBoxGroup.class);

    /**
     * Becomes true once paintComponent() has built the child labels, so only the first
     * setVisible(true) builds them.
     */
    protected boolean paintComponent = false;
    /**
     * Cached check images, loaded on first use by their getters unless setCheckedImageIcon has
     * already replaced them.
     */
    protected ImageIcon optionImageIconChecked = null;
    protected ImageIcon optionImageIcon = null;

    protected ImageIcon labelIcon = null;
    /**
     * optionTitleIcons, optionValues, optionCheckeds, optionUnits and optionIcons are parallel
     * arrays indexed by option position. The per-option arrays are sized from optionTitleIcons
     * while the selection loops run over optionValues, so both inputs must have the same length.
     */
    protected ImageIcon[] optionTitleIcons = null;
    protected Object[] optionValues = null;
    protected Object[] initValues = null;

    /**
     * Chooses both the selection rules and the checked image; it is set only by the constructors.
     */
    protected Boolean isMultiselect = null;

    protected Boolean isHorizontal = true; //是否水平展示

    /**
     * Per-option state; null means never set and is read as unchecked, though setValues assigns
     * true or false to every entry.
     */
    protected Boolean[] optionCheckeds = null;


    /**
     * Filled only by paintComponent(): optionUnits holds each icon-and-title row, and optionIcons
     * holds the check icon inside it that receives clicks; before that every entry is null.
     */
    protected JLabel[] optionUnits = null;
    protected JLabel[] optionIcons = null;

    /**
     * Receives onChangeSelect only for real state changes; null means no events are sent.
     */
    protected CheckBoxGroupChangeSelectAdapter changeOptionEventAdapter = null;

    /**
     * 创建<br /><br />
     * 水平排列多选框
     * @param labelIcon 标签文字图片（可为null）
     */
    public CheckBoxGroup(ImageIcon labelIcon, ImageIcon[] optionTitleIcons, Object[] optionValues
            , Object[] initValues, boolean isMultiselect){

        this.labelIcon = labelIcon;
        this.optionTitleIcons = optionTitleIcons;
        this.optionValues = optionValues;

        this.optionUnits = new JLabel[optionTitleIcons.length];
        this.optionIcons = new JLabel[optionTitleIcons.length];

        this.optionCheckeds = new Boolean[optionTitleIcons.length];

        this.isMultiselect = isMultiselect;

        // The UI flag is false because the option labels do not exist yet, so only optionCheckeds
        // is filled here.
        this.setValues(initValues, false);
    }

    /**
     * 创建<br /><br />
     * 水平排列，不显示标签文字
     * @param optionTitleIcons 选项文字图片
     * @param optionValues 选项实际值
     * @param isMultiselect 是否是多选
     */
    public CheckBoxGroup(ImageIcon[] optionTitleIcons, Object[] optionValues, Object[] initValues
            , boolean isMultiselect){

        this.optionTitleIcons = optionTitleIcons;
        this.optionValues = optionValues;

        this.optionUnits = new JLabel[optionTitleIcons.length];
        this.optionIcons = new JLabel[optionTitleIcons.length];

        this.optionCheckeds = new Boolean[optionTitleIcons.length];

        this.isMultiselect = isMultiselect;

        this.setValues(initValues, false);
    }

    /**
     * 创建<br /><br />
     * @param optionTitleIcons 选项文字图片
     * @param optionValues 选项实际值
     * @param isMultiselect 是否是多选
     * @param isHorizontal 是否横向展示
     */
    public CheckBoxGroup(ImageIcon[] optionTitleIcons, Object[] optionValues, Object[] initValues
            , boolean isMultiselect, boolean isHorizontal){

        this.optionTitleIcons = optionTitleIcons;
        this.optionValues = optionValues;

        this.optionUnits = new JLabel[optionTitleIcons.length];
        this.optionIcons = new JLabel[optionTitleIcons.length];

        this.optionCheckeds = new Boolean[optionTitleIcons.length];

        this.isMultiselect = isMultiselect;

        // Only this constructor can switch to vertical layout; the others keep the horizontal
        // default.
        this.isHorizontal = isHorizontal;

        this.setValues(initValues, false);
    }

    public CheckBoxGroup(ImageIcon[] optionTitleIcons, Object[] optionValues, Object[] initValues
            , boolean isMultiselect, CheckBoxGroupChangeSelectAdapter changeOptionEventAdapter){
        // The delegated constructor applies initValues while the adapter is still null, so the
        // initial selection fires no onChangeSelect events.
        this(optionTitleIcons, optionValues, initValues, isMultiselect);
        this.changeOptionEventAdapter = changeOptionEventAdapter;
    }

    /**
     * Also refreshes every check icon, which dereferences optionIcons, so call this only after the
     * group has been shown and its labels built.
     */
    public void setValues(Object[] aryValue){
        this.setValues(aryValue, true);
    }

    /**
     * Walks optionValues in order and marks an option checked when it appears in aryValue, with
     * membership tested by Utils.exist. When asked, it then sets each option's icon from the new
     * state. The adapter hears only about transitions: unchecked or unset to checked, and checked
     * to unchecked.
     */
    protected void setValues(Object[] aryValue, boolean isUpdateUI){

        this.initValues = aryValue;

        if(this.optionValues!=null && this.optionValues.length>0){
            for (int i = 0; i < this.optionValues.length; i++) {
                boolean exist = Utils.exist(aryValue, this.optionValues[i]);
                if(exist){
                    if(this.changeOptionEventAdapter!=null
                            && (this.optionCheckeds[i]==null || !this.optionCheckeds[i])){

                        //触发选项点击事件
                        this.changeOptionEventAdapter.onChangeSelect(this.optionValues[i], i, true);
                    }
                    this.optionCheckeds[i] = true;
                    // In single-select mode the first option found wins. The inner loop clears
                    // every later option directly, without events, and leaves i at the length, so
                    // the outer loop ends. Example: values {A, B, C} with aryValue {B, C} leave A
                    // false, B true and C false.
                    if(!isMultiselect){
                        //单选框，其余选项全部置为未选中
                        i++;
                        for(;i<this.optionValues.length; i++){
                            this.optionCheckeds[i] = false;
                        }
                    }

                }else{
                    if(this.changeOptionEventAdapter!=null
                            && this.optionCheckeds[i]!=null && this.optionCheckeds[i]){

                        //触发选项点击事件
                        this.changeOptionEventAdapter.onChangeSelect(this.optionValues[i], i, false);
                    }
                    this.optionCheckeds[i] = false;
                }
            }
        }

        if(isUpdateUI && this.optionUnits!=null && this.optionUnits.length>0){
            for (int i = 0; i < this.optionUnits.length; i++) {
                if(this.optionCheckeds[i]){
                    this.optionIcons[i].setIcon(this.getOptionImageIconChecked());
                }else{
                    this.optionIcons[i].setIcon(this.getOptionImageIcon());
                }
            }
        }
    }

    /**
     * Takes no Graphics argument, so Swing never calls it as a painting hook; setVisible calls it
     * once to create and position the child labels.
     */
    protected void paintComponent(){

        //默认大小
        this.setSize(20, 20);
        this.setPreferredSize(this.getSize());

        //组件均绝对布局
        this.setLayout(null);

        // Offset for the options: it stays 0 without a label, and otherwise becomes the label's
        // width, so the options start to its right.
        int nextX = 0;
        int nextY = 0;

        int componentWidth = 0;
        int componentHeight = 0;

        // The label keeps the default location 0,0 and is sized exactly to its image.
        if(this.labelIcon!=null){
            JLabel label = new JLabel();
            this.add(label);
            label.setIcon(this.labelIcon);
            Dimension dimension = new Dimension();
            dimension.setSize(this.labelIcon.getIconWidth(), this.labelIcon.getIconHeight());
            label.setSize(dimension);
            label.setPreferredSize(dimension);

            nextX = (int)dimension.getWidth();

            componentWidth = (int)dimension.getWidth();
            componentHeight = (int)dimension.getHeight();
        }

        JLabel optionContainer = new JLabel();
        this.add(optionContainer);
        Point point = new Point(nextX, nextY);
        optionContainer.setLocation(point);

        // With no options, the else branch sizes the group to the label alone, or to 0x0 without a
        // label, replacing the 20x20 default.
        if(this.optionValues!=null && this.optionValues.length>0){

            // Gaps in pixels between options, passed to FlowLayout and also added per option when
            // the container size is summed below.
            int intervalH = 6;
            int intervalV = 8;

            //横向或竖向流布局
            if(this.isHorizontal){
                optionContainer.setLayout(new FlowLayout(FlowLayout.LEFT, intervalH, 0));

            }else{
                optionContainer.setLayout(new FlowLayout(FlowLayout.LEFT, 0, intervalV));
            }

            int containerWidth = 0;
            int containerHeight = 0;

            // Builds each option from its title image and current state, stores the row and its
            // check icon by index, and attaches a click listener to the icon.
            for (int i = 0; i < this.optionTitleIcons.length; i++) {

                JLabel[] aryLabel = this.createOptionUnit(this.optionTitleIcons[i], this.optionCheckeds[i]);

                this.optionUnits[i] = aryLabel[0];
                this.optionIcons[i] = aryLabel[1];

                optionContainer.add(this.optionUnits[i]);

                this.setMouseClicked(this.optionIcons[i], i);

                // Horizontal: the width sums each row plus a 6-pixel gap, and the height is the
                // tallest row. Vertical swaps these roles with 8-pixel gaps. Example: three 54x16
                // rows placed across give 3*(54+6) = 180 by 16.
                if(this.isHorizontal){
                    if(this.optionUnits[i].getHeight()>containerHeight){
                        containerHeight = this.optionUnits[i].getHeight();
                    }
                    containerWidth += this.optionUnits[i].getWidth() + intervalH;
                }else{
                    containerHeight += this.optionUnits[i].getHeight() + intervalV;
                    if(this.optionUnits[i].getWidth()>containerWidth){
                        containerWidth = this.optionUnits[i].getWidth();
                    }
                }
            }

            // Resizes only when the computed size differs, and sets the preferred size too so that
            // a parent layout uses it.
            if(containerWidth!=optionContainer.getWidth()
                    || containerHeight!=optionContainer.getHeight()){
                optionContainer.setSize(containerWidth, containerHeight);
                optionContainer.setPreferredSize(optionContainer.getSize());
                optionContainer.updateUI();
            }

            // The label's width and height are both added to the container's. Example: a 60x20
            // label with the 180x16 container gives 240x36.
            componentWidth += containerWidth;
            componentHeight += containerHeight;

            if(componentWidth!=this.getWidth()
                    || componentHeight!=this.getHeight()){
                this.setSize(componentWidth, componentHeight);
                this.setPreferredSize(this.getSize());
                this.updateUI();
            }
        }else if(componentWidth!=this.getWidth()
                || componentHeight!=this.getHeight()){
                this.setSize(componentWidth, componentHeight);
                this.setPreferredSize(this.getSize());
                this.updateUI();
        }
    }

    /**
     * Each click toggles the option through setChecked; every listener captures its own option
     * index.
     */
    protected void setMouseClicked(JLabel optionIcon, final int optionIndex){

        MouseAdapter ma = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Unset or unchecked asks to check, and checked asks to uncheck. In single-select
                // mode setChecked ignores an uncheck, so clicking the selected option keeps it
                // selected.
                boolean checked = optionCheckeds[optionIndex]==null || !optionCheckeds[optionIndex];
                setChecked(optionIndex, checked);
            }
        };
        optionIcon.addMouseListener(ma);
    }

    /**
     * Multi-select: acts only when the requested state differs from the stored one, then swaps the
     * icon, stores the state and fires one event. Single-select: acts only when checking an option
     * that is not already checked, and requests to uncheck do nothing. Needs the labels built by
     * paintComponent().
     */
    public void setChecked(final int optionIndex, boolean checked){
        if(this.isMultiselect){
            if((checked && (this.optionCheckeds[optionIndex]==null || !this.optionCheckeds[optionIndex]))
                    || (!checked && (this.optionCheckeds[optionIndex]!=null && this.optionCheckeds[optionIndex]))){

                this.optionIcons[optionIndex].setIcon(checked?this.getOptionImageIconChecked()
                        :this.getOptionImageIcon());

                this.optionCheckeds[optionIndex] = checked;
                if(this.changeOptionEventAdapter!=null){
                    this.changeOptionEventAdapter.onChangeSelect(this.optionValues[optionIndex]
                            , optionIndex, this.optionCheckeds[optionIndex]);
                }
            }
        }else if(checked && (this.optionCheckeds[optionIndex]==null
                || !this.optionCheckeds[optionIndex])){
            // Checks the target and silently unchecks any other checked option; the single event
            // afterwards reports only the newly checked option.
            for (int i = 0; i < this.optionUnits.length; i++) {
                if(optionIndex==i){
                    this.optionIcons[i].setIcon(this.getOptionImageIconChecked());
                    this.optionCheckeds[i] = true;
                }else if(this.optionCheckeds[i]!=null && this.optionCheckeds[i]){
                    this.optionIcons[i].setIcon(this.getOptionImageIcon());
                    this.optionCheckeds[i] = false;
                }
            }

            if(this.changeOptionEventAdapter!=null){
                this.changeOptionEventAdapter.onChangeSelect(this.optionValues[optionIndex]
                        , optionIndex, this.optionCheckeds[optionIndex]);
            }
        }
    }

    /**
     * Returns {row, check icon, title}, and the caller keeps the first two. The row uses a
     * zero-gap FlowLayout, so its size is exactly the icon beside the title.
     */
    protected JLabel[] createOptionUnit(ImageIcon titleImage, Boolean cheched){
        JLabel optionUnit = new JLabel();
        optionUnit.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        //选择按钮
        JLabel optionIcon = new JLabel();
        // The hand cursor is set on the check icon alone, which is also the only label given the
        // click listener.
        optionIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));
        ImageIcon icon = null;
        if(cheched!=null && cheched){
            icon = this.getOptionImageIconChecked();
        }else{
            icon = this.getOptionImageIcon();
        }

        optionIcon.setIcon(icon);
        optionIcon.setSize(icon.getIconWidth(), icon.getIconHeight());
        optionIcon.setPreferredSize(optionIcon.getSize());

        optionUnit.add(optionIcon);

        //选项标题
        JLabel optionTitle = new JLabel();
        optionTitle.setIcon(titleImage);
        optionTitle.setSize(titleImage.getIconWidth(), titleImage.getIconHeight());
        optionTitle.setPreferredSize(optionTitle.getSize());
        optionUnit.add(optionTitle);

        // The width is the sum and the height is the taller of the two. Example: a 14x14 icon and
        // a 40x16 title give a 54x16 row.
        optionUnit.setSize(optionIcon.getWidth()+optionTitle.getWidth()
                , optionIcon.getHeight()>optionTitle.getHeight()?optionIcon.getHeight()
                        :optionTitle.getHeight());
        optionUnit.setPreferredSize(optionUnit.getSize());


        JLabel[] aryLabel = {
                optionUnit, optionIcon, optionTitle
        };
        return aryLabel;
    }

    /**
     * Loads once and caches the result; multi-select groups use a different checked image from
     * single-select ones.
     */
    protected ImageIcon getOptionImageIconChecked(){
        if(this.optionImageIconChecked==null){
            if(this.isMultiselect){
                this.optionImageIconChecked = loadImageIcon("checked_m.png");
            }else{
                this.optionImageIconChecked = loadImageIcon("checked.png");
            }
        }
        return this.optionImageIconChecked;
    }

    protected ImageIcon getOptionImageIcon(){
        if(this.optionImageIcon==null){
            this.optionImageIcon = loadImageIcon("default.png");
        }
        return this.optionImageIcon;
    }

    /**
     * 获取指定值的选中状态
     * @param optionValue 多选框初始指定的值
     * @return 是否被选中
     */
    public boolean getBoolean(String optionValue){
        // Compares the text of each checked option's value with optionValue using equals. A null
        // optionValue or a null option value never matches, and when no option is checked the
        // result is false.
        boolean selected = false;
        if(this.optionCheckeds!=null && this.optionCheckeds.length>0){
            for (int i = 0; i < this.optionCheckeds.length; i++) {
                if(this.optionCheckeds[i]!=null && this.optionCheckeds[i]){

                    String value = this.optionValues[i]==null?null:this.optionValues[i].toString();
                    if(value!=null && value.equals(optionValue)){
                        selected = true;
                        break;
                    }
                }
            }
        }
        return selected;
    }

    /**
     * 仅多选框可用
     * @return 所有被选中元素
     */
    public String[] getStringValues(){
        // Multi-select only. Returns the text of each checked value in option order, with null for
        // null values. The result is an empty array when none is checked, and null only when there
        // are no options at all.
        if(!this.isMultiselect){
            throw new RuntimeException("please use method [getStringValue]。");
        }
        String[] values = null;
        if(this.optionCheckeds!=null && this.optionCheckeds.length>0){

            List<String> valueList = new ArrayList<>();
            for (int i = 0; i < this.optionCheckeds.length; i++) {
                if(this.optionCheckeds[i]!=null && this.optionCheckeds[i]){
                    String value = this.optionValues[i]==null?null:this.optionValues[i].toString();
                    valueList.add(value);
                }
            }
            values = new String[valueList.size()];
            valueList.toArray(values);
        }
        return values;
    }

    /**
     * 仅单选框可用
     * @return 返回当前被选中的值
     */
    public String getStringValue(){
        // Single-select only. Returns the text of the first checked value, or null when none is
        // checked or that value is null.
        if(this.isMultiselect){
            throw new RuntimeException("please use method [getStringValues]。");
        }
        Object value = null;
        if(this.optionCheckeds!=null && this.optionCheckeds.length>0){
            for (int i = 0; i < this.optionCheckeds.length; i++) {
                if(this.optionCheckeds[i]!=null && this.optionCheckeds[i]){
                    value = this.optionValues[i];
                    break;
                }
            }
        }
        String strValue = value==null?null:value.toString();
        return strValue;
    }

    /**
     * Index 0 is the unchecked image and index 1 the checked one. Check icons already on screen
     * keep their old images until setValues or a click sets them again.
     */
    public void setCheckedImageIcon(ImageIcon[] loadImageIcons) {
        this.optionImageIcon = loadImageIcons[0];
        this.optionImageIconChecked = loadImageIcons[1];
        this.updateUI();
    }

    @Override
    public void setVisible(boolean visible) {
        // The one-time build must come before super.setVisible so that the option labels exist
        // when the group is first shown.
        if(visible && !this.paintComponent){
            this.paintComponent();
            this.paintComponent = true;
        }
        super.setVisible(visible);
    }

    protected static String getDefaultImagePackageName(){
        return DEFAULT_IMAGE_PACKAGE_NAME;
    }

    protected static Image loadImage(String fileName){
        return Utils.loadImage(getDefaultImagePackageName(), fileName);
    }

    protected static Image[] loadImages(String[] fileNames){
        return Utils.loadImages(getDefaultImagePackageName(), fileNames);
    }

    /**
     * Every loader resolves file names against the package returned by getDefaultImagePackageName.
     */
    protected static ImageIcon loadImageIcon(String fileName){
        return Utils.loadImageIcon(getDefaultImagePackageName(), fileName);
    }

    protected static ImageIcon[] loadImageIcons(String[] fileNames){
        return Utils.loadImageIcons(getDefaultImagePackageName(), fileNames);
    }
}
