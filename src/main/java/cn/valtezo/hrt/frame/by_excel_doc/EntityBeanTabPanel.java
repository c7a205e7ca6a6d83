/*
 * Builds and runs a Swing tab, using a JLabel as the container, where the user sets the entity
 * package, developer, schema and output directory, then exports entity beans. paintContainerPanel
 * takes the settings bean and error list from the data map and lays out every control at fixed
 * pixel positions. It pre-fills the text fields from that bean. repaintContainerPanel drops all
 * controls and cached helpers, then rebuilds them. A click on the export button starts a daemon
 * thread that holds exportLock, reads the fields and hands them to ExcelDocumentReverseGenerator,
 * which reports through a shared, lazily created MessageAdapter.
 */
package cn.valtezo.hrt.frame.by_excel_doc;

import cn.valtezo.hrt.frame.ExecutorTabPanel;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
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

public class EntityBeanTabPanel extends JLabel implements ExecutorTabPanel {
	
	public static void main(String[] args) {
	}
	
	protected static final Logger logger = LoggerFactory.getLogger(EntityBeanTabPanel.class);
	
	/**
	 * One font shared by every text field and by the directory chooser.
	 */
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	
	protected ExcelDocumentSettingBean configureBean = null;
	
	protected List<ExcelErrorMessage> errorList = null;
	
	/**
	 * Set once the controls exist, so further paintContainerPanel calls do nothing; only
	 * repaintContainerPanel clears it to force a rebuild.
	 */
	protected boolean isPainted = false;
	
	
	
	protected JTextField entityPackageTextField = null;
	
	protected JTextField developerTextField = null;
	
	protected JTextField schemaTextField = null;
	
	protected JTextField outEntityBeanPathTextField = null;
	
	protected JFileChooser outEntityBeanPathFileChooser = null;
	
	
	
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each export thread holds this monitor for the whole export, so repeated clicks queue up and
	 * run one at a time instead of overlapping.
	 */
	private final Object exportLock = new Object(); // 同一时间只执行一次导出
	
	
	
	public EntityBeanTabPanel() {
		super();
        // Offsets the panel 14 px right and 2 px down inside its parent.
        setLocation(14, 2);
		setOpaque(false);
		
		isPainted = false;
	}
	
	@Override
	public boolean isPainted() {
		return this.isPainted;
	}
	
	@Override
	public void repaintContainerPanel(Map<String, ?> dataMap) {
		// Must be cleared before paintContainerPanel is called below, or that call would return at
		// once and leave the panel empty after removeAll.
		isPainted = false;
		removeAll();
		entityPackageTextField = null;
		developerTextField = null;
		schemaTextField = null;
			
		outEntityBeanPathTextField = null;
		outEntityBeanPathFileChooser = null;
		
		// Cleared so getMessageAdapter builds a new adapter for the rebuilt panel instead of
		// returning the old one.
		messageAdapter = null;
		paintContainerPanel(dataMap);
	}
	
	@Override
	public void paintContainerPanel(Map<String, ?> dataMap) {
		if (isPainted) return;
		
		// The map must hold a "configureBean" entry: the paint methods below call its getters, so
		// a missing bean fails in paintEntityPackage.
		ExcelDocumentSettingBean configureBean = (ExcelDocumentSettingBean)dataMap.get("configureBean");
		@SuppressWarnings("unchecked")
		List<ExcelErrorMessage> errorMessageList = (List<ExcelErrorMessage>)dataMap.get("errorMessageList");
		
		this.configureBean = configureBean;
		this.errorList = errorMessageList;
		
		// Set before the controls are added, so a repeated call during building still returns
		// early.
		isPainted = true;
		// With no layout manager, each control's setSize and setLocation fix where it appears:
		// rows at y 40, 80 and 120, and the export button at y 180.
		setLayout(null);
		
		// These calls create the text fields that exportEntityBean later reads, so they must run
		// before any export can start.
		paintEntityPackage();
		
		paintDeveloper();
		
		paintSchema();
		
		paintOutputPath();
		
		paintExportEntityBeanButton();
		
	}
	
	// 导出实体Bean按钮
	protected void paintExportEntityBeanButton() {
		JLabel exportEntityBeanButtonLabel = new JLabel();
		exportEntityBeanButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		ImageIcon exportEntityBeanButtonIcon = Utils.loadImageIcon(
				"by_excel_document_frame.executor_tab_group.entity_bean", "button_export_entity_bean.png");
		exportEntityBeanButtonLabel.setIcon(exportEntityBeanButtonIcon);
		exportEntityBeanButtonLabel.setSize(exportEntityBeanButtonIcon.getIconWidth(), 
				exportEntityBeanButtonIcon.getIconHeight());
		exportEntityBeanButtonLabel.setPreferredSize(exportEntityBeanButtonLabel.getSize());
		exportEntityBeanButtonLabel.setLocation(454, 180);
		// 添加
		add(exportEntityBeanButtonLabel);
		
		// The adapter sits at y 230, below the button. It is captured once and shared by every
		// click until the panel is rebuilt.
		final MessageAdapter messageAdapter = getMessageAdapter(230);
		exportEntityBeanButtonLabel.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// The export runs off the event thread so the window keeps responding. As a
				// daemon, the thread does not keep the JVM running after the window closes.
				Runnable run = new Runnable() {
					
					@Override
					public void run() {
						// Clicks made during an export start threads that wait here and then run
						// their exports in click order.
						synchronized (exportLock) {
							exportEntityBean(messageAdapter);
						}
					}
					
				};
				
				Thread thread = new Thread(run);
				thread.setDaemon(true);
				thread.start();
			}
			
		});
	}
	
	protected void exportEntityBean(MessageAdapter messageAdapter) {
		String strOutPath = outEntityBeanPathTextField.getText();
		// With no output path, the method shows a prompt and returns without creating anything.
		if (strOutPath == null || strOutPath.equals("")) {
			messageAdapter.showMessage("请选择或输入实体Bean的输出目录路径。", false);
			return;
		}
		File outPathFile = new File(strOutPath);
		if (!outPathFile.exists()) {
			// Creates the directory and any missing parent directories, so a typed path that does
			// not exist yet can still be used.
			outPathFile.mkdirs();
		}
		
		// The generator gets the entity package, schema and developer values as typed in the
		// fields at click time, not the values from configureBean.
		Map<String, String> configureAttributeMap = 
				new HashMap<String, String>();
        configureAttributeMap.put("entityBeanPackageName", entityPackageTextField.getText());
        configureAttributeMap.put("schemaName", schemaTextField.getText());
        configureAttributeMap.put("developer", developerTextField.getText());
        
        // A new generator is built for each export from the settings bean stored by the last
        // paint.
        ExcelDocumentReverseGenerator generator = new ExcelDocumentReverseGenerator(configureBean);
        generator.exportEntityBean(outPathFile, configureAttributeMap, messageAdapter);
	}
	
	/**
	 * Creates the adapter on first use with the given y. Later calls return the same instance and
	 * ignore y until repaintContainerPanel clears it.
	 */
	protected MessageAdapter getMessageAdapter(int y) {
		if (messageAdapter == null) {
			messageAdapter = new MessageAdapter(this, 525, 30, 40, y);
		}
		return messageAdapter;
	}
	
	protected void paintOutputPath() {
		// 输出路径图标
		JLabel outputPathLabel = new JLabel();
		ImageIcon outputPathIcon = Utils.loadImageIcon(
				"by_excel_document_frame.executor_tab_group.entity_bean", "output_path_label.png");
		outputPathLabel.setIcon(outputPathIcon);
		outputPathLabel.setSize(outputPathIcon.getIconWidth(), outputPathIcon.getIconHeight());
		outputPathLabel.setPreferredSize(outputPathLabel.getSize());
		outputPathLabel.setLocation(16, 120);
		// 添加
		add(outputPathLabel);
		
		
		// 输出路径输入框
		// 输入框的宽度
		int width = 380;
		// 输入框的高度
		int height = 26;
		// 输出路径输入背景图片
		final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.entity_bean", "output_path_input.png");
		// The output path field starts empty: unlike the other fields, nothing from configureBean
		// fills it.
		outEntityBeanPathTextField = new JTextField() {
		
			// 重载扩展实现背景图片
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// After the normal field painting, the background image is drawn stretched to the
				// fixed 380 by 26 size, using the owning frame as the image observer.
				g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
			}
			
		};
		outEntityBeanPathTextField.setFont(defaultFont);
        outEntityBeanPathTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        outEntityBeanPathTextField.setSize(width, height);
        outEntityBeanPathTextField.setPreferredSize(outEntityBeanPathTextField.getSize());
        outEntityBeanPathTextField.setLocation(96, 120);
        // 添加
        add(outEntityBeanPathTextField);
        
        
		// 选择目录的图标
        // 选择文件按钮图标
		JLabel selectFileButtonLabel = new JLabel();
		selectFileButtonLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// 选择目录图标
		ImageIcon selectFileButtonIcon = Utils.loadImageIcon("by_excel_document_frame.executor_tab_group.entity_bean", "select_file.png");
		selectFileButtonLabel.setIcon(selectFileButtonIcon);
		selectFileButtonLabel.setSize(selectFileButtonIcon.getIconWidth(), selectFileButtonIcon.getIconHeight());
		selectFileButtonLabel.setPreferredSize(selectFileButtonLabel.getSize());
		// 位置
		selectFileButtonLabel.setLocation(486, 120);
		
		selectFileButtonLabel.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// A null result means the dialog was cancelled, so whatever path is already typed
				// stays.
				String strOutEntityBeanPath = selectOutEntityBeanPath();
				if (strOutEntityBeanPath != null) {
					outEntityBeanPathTextField.setText(strOutEntityBeanPath);
				}
			}
			
		});
		// 添加
		add(selectFileButtonLabel);
	}
	
	protected void paintSchema() {
		//  实体Bean的schema标签
		JLabel schemaLabel = new JLabel();
		ImageIcon schemaIcon = Utils.loadImageIcon(
				"by_excel_document_frame.executor_tab_group.entity_bean", "schema_label.png");
		schemaLabel.setIcon(schemaIcon);
		schemaLabel.setSize(schemaIcon.getIconWidth(), schemaIcon.getIconHeight());
		schemaLabel.setPreferredSize(schemaLabel.getSize());
		// 位置
		schemaLabel.setLocation(276, 80);
		// 添加
		add(schemaLabel);
		
		// 实体Bean的schema输入框
		// 输入框的宽度
		int width = 195;
		// 输入框的高度
		int height = 26;
		// schema输入背景图片
		final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.entity_bean", "schema_input.png");
		schemaTextField = new JTextField() {
		
			// 重载扩展实现背景图片
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
			}
			
		};
		// Pre-fills the schema from the settings bean; the user's edits are what the export uses.
		schemaTextField.setText(configureBean.getSchemaName());
		schemaTextField.setFont(defaultFont);
        schemaTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        schemaTextField.setSize(width, height);
        schemaTextField.setPreferredSize(schemaTextField.getSize());
        schemaTextField.setLocation(356, 80);
        // 添加
        add(schemaTextField);
	}
	
	protected void paintDeveloper() {
		//  实体Bean的开发人员标签
		JLabel developerLabel = new JLabel();
		ImageIcon developerIcon = Utils.loadImageIcon(
				"by_excel_document_frame.executor_tab_group.entity_bean", "developer_label.png");
		developerLabel.setIcon(developerIcon);
		developerLabel.setSize(developerIcon.getIconWidth(), developerIcon.getIconHeight());
		developerLabel.setPreferredSize(developerLabel.getSize());
		// 位置
		developerLabel.setLocation(16, 80);
		// 添加
		add(developerLabel);
		
		// 实体Bean的开发人员输入框
		// 开发人员名称输入框的宽度
		int width = 165;
		// 开发人员名称输入框的高度
		int height = 26;
		// 开发人员名称输入背景图片
		final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.entity_bean", "developer_input.png");
		// 开发人员名称输入框
		developerTextField = new JTextField() {
		
			// 重载扩展实现背景图片
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
			}
			
		};
		// Pre-fills the developer name from the settings bean; the export reads the edited text.
		developerTextField.setText(configureBean.getDeveloper());
		developerTextField.setFont(defaultFont);
        developerTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        developerTextField.setSize(width, height);
        developerTextField.setPreferredSize(developerTextField.getSize());
        developerTextField.setLocation(96, 80);
        // 添加
        add(developerTextField);
	}
	
	protected void paintEntityPackage() {
		// 实体Bean的包名
		JLabel entityPackageLabel = new JLabel();
		ImageIcon entityPackageIcon = Utils.loadImageIcon(
				"by_excel_document_frame.executor_tab_group.entity_bean", "entity_package_label.png");
		entityPackageLabel.setIcon(entityPackageIcon);
		entityPackageLabel.setSize(entityPackageIcon.getIconWidth(), entityPackageIcon.getIconHeight());
		entityPackageLabel.setPreferredSize(entityPackageLabel.getSize());
		// 位置
		entityPackageLabel.setLocation(16, 40);
		// 添加
		add(entityPackageLabel);
		
		
		// 实体Bean的包名的输入
		// 输入框的宽度
		int width = 485;
		// 输入框的高度
		int height = 26;
		// 包名输入背景图片
		final Image backgroundImage = Utils.loadImage("by_excel_document_frame.executor_tab_group.entity_bean", "entity_package_input.png");
		entityPackageTextField = new JTextField() {
		
			// 重载扩展实现背景图片
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				g.drawImage(backgroundImage, 0, 0, width, height, Utils.getOwnerFrame(this));
			}
			
		};
		// Pre-fills the package name from the settings bean.
		entityPackageTextField.setText(configureBean.getEntityPackageName());
		entityPackageTextField.setFont(defaultFont);
        entityPackageTextField.setBorder(new EmptyBorder(2, 5, 2, 2));
        entityPackageTextField.setSize(width, height);
        entityPackageTextField.setPreferredSize(entityPackageTextField.getSize());
        entityPackageTextField.setLocation(66, 40);
        // 添加
        add(entityPackageTextField);
	}
	
	
	/**
	 * The chooser is built once and reused, so it reopens in the last folder browsed;
	 * repaintContainerPanel drops it, and the next call builds a fresh one.
	 */
	protected String selectOutEntityBeanPath() {
		/* 当对话没有初始化或被清理时重新初始化 */
		if (outEntityBeanPathFileChooser == null) {
			outEntityBeanPathFileChooser = new JFileChooser();
			outEntityBeanPathFileChooser.setFont(defaultFont);
			outEntityBeanPathFileChooser.setDialogTitle("请指定输出实体Bean的目录");
			outEntityBeanPathFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// 根目录
			if (File.separator.equals("/")) {
				outEntityBeanPathFileChooser.setCurrentDirectory(new File("/"));
			} else {
				outEntityBeanPathFileChooser.setCurrentDirectory(new File("c:/"));
			}
		}
		
		// 选择文件
		String strPath = null;
		// Shown modally over the panel's parent window. Only an approved choice yields its
		// absolute path; cancel or close returns null.
		if (outEntityBeanPathFileChooser.showOpenDialog(Utils.getParentWindow(this)) == JFileChooser.APPROVE_OPTION) {
			File flSelect = outEntityBeanPathFileChooser.getSelectedFile();
			strPath = flSelect.getAbsolutePath();
		}
		
		return strPath;
	}
	
}
