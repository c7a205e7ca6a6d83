/*
 * Builds one tab of a form that collects settings for generating mapping resources from an Excel
 * document setting bean and exports them on a background thread. paintContainerPanel takes the
 * bean and an error list from a map, then builds every row once at fixed pixel positions.
 * repaintContainerPanel clears all children and field references before building again. Choosing a
 * database type rebuilds the primary-key group with that type's options. The export click copies
 * the current field values into a string map and hands it, with the output directory and the bean,
 * to ExcelDocumentReverseGenerator.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.CheckBoxGroupChangeSelectAdapter;
import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A JLabel used as a container: children are placed with absolute coordinates once
 * paintContainerPanel sets a null layout.
 */
public class MappingResourceTabPanel extends JLabel implements ExecutorTabPanel
{
    public static void main(String[] args)
    {
    }

    /**
     * Shared by every text field and by the directory chooser.
     */
    protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);

    protected static final Logger logger = LoggerFactory.getLogger(MappingResourceTabPanel.class);

    /**
     * Set by paintContainerPanel from the data map; it supplies the initial field values and is
     * the bean handed to the generator on export.
     */
    protected ExcelDocumentSettingBean configureBean = null;

    protected List<ExcelErrorMessage> errorList = null;

    /**
     * Guards paintContainerPanel so the rows are built once, until repaintContainerPanel resets
     * it.
     */
    protected boolean isPainted = false;

    protected JTextField entityPackageTextField = null;

    protected JTextField developerTextField = null;

    protected JTextField schemaTextField = null;

    protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;

    protected CheckBoxGroup dynamicUpdateCheckBoxGroup = null;

    protected CheckBoxGroup primaryKeyGenerationCheckBoxGroup = null;

    protected JTextField outMappingResourcePathTextField = null;

    /**
     * Created on first use and kept across repaints, so later dialogs reuse the same chooser
     * instance.
     */
    protected JFileChooser outMappingResourcePathFileChooser = null;

    /**
     * Created lazily by getMessageAdapter and cleared by repaintContainerPanel so a rebuilt panel
     * attaches a new one.
     */
    protected MessageAdapter messageAdapter = null;

    /**
     * Held by each export thread, so exports run one at a time and never overlap on the same
     * generator settings.
     */
    private final Object exportLock = new Object();

    /**
     * Only positions the label; the layout and children are set up later by paintContainerPanel.
     */
    public MappingResourceTabPanel()
    {
        this.setLocation(14, 2);
        this.setOpaque(false);
        isPainted = false;
    }

    public boolean isPainted()
    {
        return isPainted;
    }

    /**
     * Nulls each field reference after removeAll so the paint methods and getMessageAdapter create
     * fresh components; the file chooser is kept.
     */
    public void repaintContainerPanel(final Map<String, ?> dataMap)
    {
        isPainted = false;
        this.removeAll();
        entityPackageTextField = null;
        developerTextField = null;
        schemaTextField = null;
        dataBaseTypeCheckBoxGroup = null;
        dynamicUpdateCheckBoxGroup = null;
        primaryKeyGenerationCheckBoxGroup = null;
        outMappingResourcePathTextField = null;
        messageAdapter = null;
        this.paintContainerPanel(dataMap);
    }

    /**
     * The map must hold a non-null ExcelDocumentSettingBean under "configureBean", since the row
     * builders read their initial values from it.
     */
    public void paintContainerPanel(final Map<String, ?> dataMap)
    {
        // A second call is a no-op until repaintContainerPanel clears the flag.
        if (isPainted)
        {
            return;
        }
        final ExcelDocumentSettingBean configureBean = (ExcelDocumentSettingBean) dataMap.get("configureBean");
        final List<ExcelErrorMessage> errorMessageList = (List<ExcelErrorMessage>) dataMap.get("errorMessageList");
        this.configureBean = configureBean;
        this.errorList = errorMessageList;
        // The flag is set before the rows are built, so a call made while building does not start
        // a second build.
        isPainted = true;
        // With no layout manager, each child relies on its own setSize and setLocation.
        this.setLayout(null);
        paintEntityPackage();
        paintDeveloper();
        paintSchema();
        paintDatabaseType();
        paintDynamicUpdate();
        paintPrimaryKeyGeneration();
        paintOutputPath();
        // Built last so its message adapter, placed at y 300, sits below all other rows.
        paintExportMappingResourceButton();
    }

    /**
     * An icon label stands in for a button: it uses the image's own size and a hand cursor, at
     * (454, 250).
     */
    protected void paintExportMappingResourceButton()
    {
        final JLabel exportMappingResourceButtonLabel = new JLabel();
        exportMappingResourceButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        final ImageIcon exportMappingResourceButtonIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "button_export_resource.png");
        exportMappingResourceButtonLabel.setIcon(exportMappingResourceButtonIcon);
        exportMappingResourceButtonLabel.setSize(exportMappingResourceButtonIcon.getIconWidth(), exportMappingResourceButtonIcon.getIconHeight());
        exportMappingResourceButtonLabel.setPreferredSize(exportMappingResourceButtonLabel.getSize());
        exportMappingResourceButtonLabel.setLocation(454, 250);
        this.add(exportMappingResourceButtonLabel);
        // Fetched once here and captured by the listener, so every export reports through the same
        // adapter.
        final MessageAdapter messageAdapter = this.getMessageAdapter(300);
        exportMappingResourceButtonLabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Each click starts a new daemon thread so the export does not block the event
                // thread and does not keep the JVM alive. Clicking again while an export runs
                // starts a second one that waits until the first has finished.
                Runnable run = new Runnable()
                {
                    public void run()
                    {
                        synchronized (exportLock)
                        {
                            exportMappingResource(messageAdapter);
                        }
                    }
                };
                Thread thread = new Thread(run);
                thread.setDaemon(true);
                thread.start();
            }
        });
    }

    /**
     * Runs on the worker thread under exportLock; it reads the form's current values at the moment
     * the export starts.
     */
    protected void exportMappingResource(MessageAdapter messageAdapter)
    {
        String strOutPath = this.outMappingResourcePathTextField.getText();
        // An empty path shows a prompt through the adapter and stops before any directory or
        // generator work.
        if (strOutPath == null || strOutPath.equals(""))
        {
            messageAdapter.showMessage("请选择或输入映射资源的输出目录路径。", false);
            return;
        }
        File outPathFile = new File(strOutPath);
        // A missing directory is created with all its parents, so a typed path to a new folder
        // works without using the chooser.
        if (!outPathFile.exists())
        {
            outPathFile.mkdirs();
        }
        // The six settings all travel as strings; the check box groups report their selections
        // through getStringValue, so the boolean dynamic-update choice arrives as text as well.
        Map<String, String> configureAttributeMap = new HashMap<String, String>();
        configureAttributeMap.put("entityBeanPackageName", this.entityPackageTextField.getText());
        configureAttributeMap.put("schemaName", this.schemaTextField.getText());
        configureAttributeMap.put("developer", this.developerTextField.getText());
        configureAttributeMap.put("dataBaseType", this.dataBaseTypeCheckBoxGroup.getStringValue());
        configureAttributeMap.put("primaryKeyGeneration", this.primaryKeyGenerationCheckBoxGroup.getStringValue());
        configureAttributeMap.put("dynamicUpdate", this.dynamicUpdateCheckBoxGroup.getStringValue());
        // A new generator is built for each export from the bean the panel was last painted with.
        ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(this.configureBean);
        generator.exportMappingResource(outPathFile, configureAttributeMap, messageAdapter);
    }

    /**
     * Lazily creates the adapter; the y argument matters only on the first call, and later calls
     * return the same instance whatever y they pass.
     */
    protected MessageAdapter getMessageAdapter(int y)
    {
        if (messageAdapter == null)
        {
            messageAdapter = new MessageAdapter(this, 525, 30, 16, y);
        }
        return messageAdapter;
    }

    /**
     * Builds the output row at y 200: caption at x 16, a 380 by 26 field at x 96, and a directory
     * button at x 486; unlike the other fields it starts empty.
     */
    protected void paintOutputPath()
    {
        final JLabel outputPathLabel = new JLabel();
        ImageIcon outputPathIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "output_path_label.png");
        outputPathLabel.setIcon(outputPathIcon);
        outputPathLabel.setSize(outputPathIcon.getIconWidth(), outputPathIcon.getIconHeight());
        outputPathLabel.setPreferredSize(outputPathLabel.getSize());
        outputPathLabel.setLocation(16, 200);
        this.add(outputPathLabel);

        final int width = 380, height = 26;
        final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.mapping_resource", "output_path_input.png");
        // The background image is drawn after the default painting at the fixed width and height,
        // so it is scaled to exactly 380 by 26 pixels.
        outMappingResourcePathTextField = new JTextField()
        {
            @Override
            protected void paintComponent(java.awt.Graphics g)
            {
                super.paintComponent(g);
                g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
            }

        };
        outMappingResourcePathTextField.setFont(defaultFont);
        // The empty border gives the text a 5 pixel left inset inside the drawn background.
        outMappingResourcePathTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        outMappingResourcePathTextField.setSize(width, height);
        outMappingResourcePathTextField.setPreferredSize(outMappingResourcePathTextField.getSize());
        outMappingResourcePathTextField.setLocation(96, 200);
        this.add(outMappingResourcePathTextField);

        final JLabel selectOutMappingResourcePathLabel = new JLabel();
        selectOutMappingResourcePathLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        final ImageIcon icon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "select_file.png");
        selectOutMappingResourcePathLabel.setIcon(icon);
        selectOutMappingResourcePathLabel.setSize(icon.getIconWidth(), icon.getIconHeight());
        selectOutMappingResourcePathLabel.setPreferredSize(selectOutMappingResourcePathLabel.getSize());
        selectOutMappingResourcePathLabel.setLocation(486, 200);
        selectOutMappingResourcePathLabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // A null result means the dialog was cancelled or closed, and the field keeps
                // whatever text it had.
                String strOutMappingResourcePath = selectOutMappingResourcePath();
                if (strOutMappingResourcePath != null)
                {
                    outMappingResourcePathTextField.setText(strOutMappingResourcePath);
                }
            }
        });
        this.add(selectOutMappingResourcePathLabel);
    }

    /**
     * Builds the caption at y 160; the option group comes from the bean's database type, not from
     * the current database selection.
     */
    protected void paintPrimaryKeyGeneration()
    {
        final JLabel primaryKeyGenerationLabel = new JLabel();
        ImageIcon primaryKeyGenerationIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "primary_key_generation.png");
        primaryKeyGenerationLabel.setIcon(primaryKeyGenerationIcon);
        primaryKeyGenerationLabel.setSize(primaryKeyGenerationIcon.getIconWidth(), primaryKeyGenerationIcon.getIconHeight());
        primaryKeyGenerationLabel.setPreferredSize(primaryKeyGenerationLabel.getSize());
        primaryKeyGenerationLabel.setLocation(16, 160);
        this.add(primaryKeyGenerationLabel);
        // Because primaryKeyGenerationCheckBoxGroup was nulled by repaint, this first build adds a
        // group without removing an old one.
        this.repaintPrimaryKeyGenerationCheckBoxGroup(configureBean.getDataBaseType());
    }

    protected void paintDynamicUpdate()
    {
        final JLabel dynamicUpdateLabel = new JLabel();
        ImageIcon dynamicUpdateIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "dynamic_update.png");
        dynamicUpdateLabel.setIcon(dynamicUpdateIcon);
        dynamicUpdateLabel.setSize(dynamicUpdateIcon.getIconWidth(), dynamicUpdateIcon.getIconHeight());
        dynamicUpdateLabel.setPreferredSize(dynamicUpdateLabel.getSize());
        dynamicUpdateLabel.setLocation(306, 120);
        this.add(dynamicUpdateLabel);

        // Icons and values pair by index: the first icon stands for true, the second for false.
        ImageIcon[] optionTitleIcons = Utils.loadImageIcons("by_excel_document_frame.executor_tab_group.mapping_resource", new String[] { "dynamic_update_yes.png",
                "dynamic_update_no.png" });
        Object[] optionValues = new Object[] { true, false };
        // Dynamic update starts selected as true on every build.
        Object[] initValues = new Object[] { true };
        dynamicUpdateCheckBoxGroup = new CheckBoxGroup(optionTitleIcons, optionValues, initValues, false);
        dynamicUpdateCheckBoxGroup.setLocation(376, 120);
        dynamicUpdateCheckBoxGroup.setVisible(true);
        this.add(dynamicUpdateCheckBoxGroup);
    }

    protected void paintDatabaseType()
    {
        final JLabel databaseTypeLabel = new JLabel();
        ImageIcon databaseTypeIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "database_type.png");
        databaseTypeLabel.setIcon(databaseTypeIcon);
        databaseTypeLabel.setSize(databaseTypeIcon.getIconWidth(), databaseTypeIcon.getIconHeight());
        databaseTypeLabel.setPreferredSize(databaseTypeLabel.getSize());
        databaseTypeLabel.setLocation(16, 120);
        this.add(databaseTypeLabel);

        ImageIcon[] optionTitleIcons = Utils.loadImageIcons("by_excel_document_frame.executor_tab_group.mapping_resource", new String[] { "database_type_oracle.png",
                "database_type_mysql.png" });
        Object[] optionValues = new Object[] { "oracle", "mysql" };
        // The initial selection is taken from the bean, so a repaint restores the bean's type
        // rather than the last choice made in the form.
        Object[] initValues = new Object[] { configureBean.getDataBaseType() };
        dataBaseTypeCheckBoxGroup = new CheckBoxGroup(optionTitleIcons, optionValues, initValues, false, new CheckBoxGroupChangeSelectAdapter()
        {

            // Each change event rebuilds the primary-key group, resetting its choice to the new
            // type's default; for example, picking "mysql" gives identity, native and assigned
            // with identity selected.
            public void onChangeSelect(Object value, int selectIndex, boolean isSelect)
            {
                logger.info("选择的数据库类型是：" + value);
                repaintPrimaryKeyGenerationCheckBoxGroup(value.toString());
            }
        });
        dataBaseTypeCheckBoxGroup.setLocation(106, 120);
        dataBaseTypeCheckBoxGroup.setVisible(true);
        this.add(dataBaseTypeCheckBoxGroup);
    }

    /**
     * A null type or "oracle" yields sequence, native and assigned with sequence preselected;
     * "mysql" yields identity, native and assigned with identity preselected.
     */
    protected void repaintPrimaryKeyGenerationCheckBoxGroup(String dataBaseType)
    {
        ImageIcon[] optionTitleIcons = null;
        Object[] optionValues = null;
        Object[] initValues = null;
        if (dataBaseType == null || dataBaseType.equals("oracle"))
        {
            optionTitleIcons = Utils.loadImageIcons("by_excel_document_frame.executor_tab_group.mapping_resource", new String[] { "primary_key_generation_sequence.png",
                    "primary_key_generation_native.png", "primary_key_generation_assigned.png" });
            optionValues = new Object[] { "sequence", "native", "assigned" };
            initValues = new Object[] { "sequence" };
        }
        else if (dataBaseType.equals("mysql"))
        {
            optionTitleIcons = Utils.loadImageIcons("by_excel_document_frame.executor_tab_group.mapping_resource", new String[] { "primary_key_generation_identity.png", "primary_key_generation_native.png",
                    "primary_key_generation_assigned.png" });
            optionValues = new Object[] { "identity", "native", "assigned" };
            initValues = new Object[] { "identity" };
        }
        // The old group is removed before its replacement is added so only one group occupies
        // (128, 160); updateUI refreshes the panel after the removal.
        if (primaryKeyGenerationCheckBoxGroup != null)
        {
            this.remove(primaryKeyGenerationCheckBoxGroup);
            this.updateUI();
        }
        primaryKeyGenerationCheckBoxGroup = new CheckBoxGroup(optionTitleIcons, optionValues, initValues, false);
        primaryKeyGenerationCheckBoxGroup.setLocation(128, 160);
        primaryKeyGenerationCheckBoxGroup.setVisible(true);
        this.add(primaryKeyGenerationCheckBoxGroup);
    }

    /**
     * Builds the schema row at y 80 on the right half: caption at x 276 and a 195 by 26 field at x
     * 356 prefilled from the bean.
     */
    protected void paintSchema()
    {
        final JLabel schemaLabel = new JLabel();
        ImageIcon schemaIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "schema_label.png");
        schemaLabel.setIcon(schemaIcon);
        schemaLabel.setSize(schemaIcon.getIconWidth(), schemaIcon.getIconHeight());
        schemaLabel.setPreferredSize(schemaLabel.getSize());
        schemaLabel.setLocation(276, 80);
        this.add(schemaLabel);

        final int width = 195, height = 26;
        final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.mapping_resource", "schema_input.png");
        schemaTextField = new JTextField()
        {
            @Override
            protected void paintComponent(java.awt.Graphics g)
            {
                super.paintComponent(g);
                // Same painting as the output field, scaled here to 195 by 26.
                g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
            }

        };
        schemaTextField.setText(configureBean.getSchemaName());
        schemaTextField.setFont(defaultFont);
        schemaTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        schemaTextField.setSize(width, height);
        schemaTextField.setPreferredSize(schemaTextField.getSize());
        schemaTextField.setLocation(356, 80);
        this.add(schemaTextField);

    }

    /**
     * Builds the developer row at y 80 on the left half: caption at x 16 and a 165 by 26 field at
     * x 96 prefilled from the bean.
     */
    protected void paintDeveloper()
    {
        final JLabel developerLabel = new JLabel();
        ImageIcon icon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "developer_label.png");
        developerLabel.setIcon(icon);
        developerLabel.setSize(icon.getIconWidth(), icon.getIconHeight());
        developerLabel.setPreferredSize(developerLabel.getSize());
        developerLabel.setLocation(16, 80);
        this.add(developerLabel);

        final int width = 165, height = 26;
        final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.mapping_resource", "developer_input.png");
        developerTextField = new JTextField()
        {
            @Override
            protected void paintComponent(java.awt.Graphics g)
            {
                super.paintComponent(g);
                g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
            }

        };
        developerTextField.setText(configureBean.getDeveloper());
        developerTextField.setFont(defaultFont);
        developerTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        developerTextField.setSize(width, height);
        developerTextField.setPreferredSize(developerTextField.getSize());
        developerTextField.setLocation(96, 80);
        this.add(developerTextField);
    }

    /**
     * Builds the entity package row at y 40: caption at x 16 and a wide 485 by 26 field at x 66
     * prefilled from the bean.
     */
    protected void paintEntityPackage()
    {
        JLabel entityPackageLabel = new JLabel();
        ImageIcon outputPackageIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.mapping_resource", "entity_package_label.png");
        entityPackageLabel.setIcon(outputPackageIcon);
        entityPackageLabel.setSize(outputPackageIcon.getIconWidth(), outputPackageIcon.getIconHeight());
        entityPackageLabel.setPreferredSize(entityPackageLabel.getSize());
        entityPackageLabel.setLocation(16, 40);
        this.add(entityPackageLabel);

        final int width = 485, height = 26;
        final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.mapping_resource", "entity_package_input.png");
        entityPackageTextField = new JTextField()
        {
            @Override
            protected void paintComponent(java.awt.Graphics g)
            {
                super.paintComponent(g);
                g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
            }

        };
        entityPackageTextField.setText(configureBean.getEntityPackageName());
        entityPackageTextField.setFont(defaultFont);
        entityPackageTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        entityPackageTextField.setSize(width, height);
        entityPackageTextField.setPreferredSize(entityPackageTextField.getSize());
        entityPackageTextField.setLocation(66, 40);
        this.add(entityPackageTextField);
    }

    /**
     * Returns the absolute path of the chosen directory, or null when the dialog is not approved.
     */
    protected String selectOutMappingResourcePath()
    {
        // The chooser is configured only when first created, so the starting directory below
        // applies to the first dialog alone.
        if (outMappingResourcePathFileChooser == null)
        {
            outMappingResourcePathFileChooser = new JFileChooser();
            outMappingResourcePathFileChooser.setFont(defaultFont);
            outMappingResourcePathFileChooser.setDialogTitle("请指定输出映射资源的目录");
            outMappingResourcePathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // A "/" separator selects the filesystem root as the start directory; any other
            // separator starts at "c:/".
            if (File.separator.equals("/"))
            {
                outMappingResourcePathFileChooser.setCurrentDirectory(new File("/"));
            }
            else
            {
                outMappingResourcePathFileChooser.setCurrentDirectory(new File("c:/"));
            }
        }
        String strPath = null;
        // The dialog is shown modally over the window that contains this panel.
        if (outMappingResourcePathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION)
        {
            File flSelect = outMappingResourcePathFileChooser.getSelectedFile();
            strPath = flSelect.getAbsolutePath();
        }
        return strPath;
    }

}
