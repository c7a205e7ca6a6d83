/*
 * Builds a panel that collects database connection settings (type, server IP, database name, user
 * name, password) and an execute mode (renew, update_add, update_delete), then asks
 * EntityReverseGenerator to build tables from the scanned entities. paintContainerPanel lays out
 * the widgets once on a background image and restores the last values from the history properties.
 * Clicking the execute button starts a daemon thread that checks the four text fields, saves all
 * six values under the entity.tabgroup.connection. prefix and passes the same map to the
 * generator. Feedback goes through one MessageAdapter that is created on first use.
 */
package cn.valtezo.hrt.frame.by_entity;

import cn.valtezo.hrt.CheckBoxGroup;
import cn.valtezo.hrt.ImageButton;
import cn.valtezo.hrt.ImageContainer;
import cn.valtezo.hrt.ImageLabel;
import cn.valtezo.hrt.ImageTextField;
import cn.valtezo.hrt.frame.MessageAdapter;
import cn.valtezo.hrt.utils.Utils;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 按照实体逆向构建数据表。
 */
public class ReverseDataBaseTable extends ImageContainer{


	// 默认字体
	protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 12);
	// 日志对象
	protected static final Logger logger = LoggerFactory.getLogger(ReverseDataBaseTable.class);
	// 图片路径
	protected static final String DEFAULT_IMAGE_PACKAGE_NAME = "by_entity_frame.executor_tab_group.database.table";
	// 生成配置信息
	protected ScanEntitySettingBean configureBean = null;
	// 界面是否已经绘制
	protected boolean isPainted = false;
	// 数据库类型
	protected CheckBoxGroup dataBaseTypeCheckBoxGroup = null;
	// 服务器IP
	protected JTextField serverIpTextField = null;
	// 数据库名字输入框
	protected JTextField databaseNameTextField = null;
	// 登陆用户名输入框
	protected JTextField userNameTextField = null;
	// 登陆密码输入框
	protected JTextField passwordTextField = null;
	// 执行方式
	protected CheckBoxGroup executeTypeCheckBoxGroup = null;
	// 消息控件坐标
	protected Integer messageX = 40;
	/**
	 * paintContainerPanel recomputes this as the last row's y plus 50. Rows start at 45 and step
	 * by 30, so the execute row is at 135 and messages go at 185.
	 */
	protected Integer messageY = 180;
	// 消息显示管理类
	protected MessageAdapter messageAdapter = null;
	/**
	 * Each click gets its own thread, and they wait on this monitor, so table building never runs
	 * twice at once.
	 */
	private final Object buildLock = new Object(); // 同一时间只执行一次建表
	
	/**
	 * 构造器。
	 */
	public ReverseDataBaseTable(){
		// The background image comes from this panel's image package; the two false flags are
		// passed to ImageContainer as given.
		super(loadImage("bg.png"), false, false);
		setLocation(14, 2);		
		setOpaque(false);
		isPainted = false;
		// Insets of 60 top, 40 left, 60 bottom and 50 right. With the null layout set later, they
		// do not move the absolutely placed children.
		setBorder(new EmptyBorder(60, 40, 60, 50));
	}
	
	/**
	 * 绘制界面。
	 */
	public void paintContainerPanel(ScanEntitySettingBean configureBean){
		// Repeated calls are ignored, so widgets are added only once and the first bean is kept.
		if (isPainted){
			return;
		}
		this.configureBean = configureBean;
		isPainted = true;
		setLayout(null);
		
		// Two-column grid: the right column starts 260 px right of the left one, and the execute
		// button shares the last row at x 449.
		int relativeX = 40;
		int relativeY = 45;
		paintDataBaseType(relativeX, relativeY);//数据库类型。
		relativeY += 30;
		paintServerIp(relativeX, relativeY);//服务器IP
		paintDataBaseName(relativeX + 260, relativeY);//数据库名字
		relativeY += 30;
		paintUserName(relativeX, relativeY);//用户名
		paintPassword(relativeX + 260, relativeY);//密码
		relativeY += 30;
		paintExecuteType(relativeX, relativeY);//执行方式
		
		paintExecuteButton(relativeX + 409, relativeY);
		
		messageY = relativeY + 50;		
		// Must follow the paint calls, because it writes into the fields and groups they create.
		setLastValue();//根据历史记录还原现场。
	}
	
	/**
	 * 根据历史记录还原现场。
	 */
	protected void setLastValue(){
		// The text fields are set straight from the stored values, so a missing key gives null and
		// the field shows as empty. The two groups change only for non-empty values, so oracle and
		// renew stay selected otherwise.
		Properties properties = Utils.getHistoryProperties();
		if (properties != null){
			String dataBaseType = properties.getProperty("entity.tabgroup.connection.databaseType");
			if (dataBaseType != null && !dataBaseType.equals("")){
				dataBaseTypeCheckBoxGroup.setValues(new Object[]{dataBaseType});
			}
			serverIpTextField.setText(properties.getProperty("entity.tabgroup.connection.serverIp"));
			databaseNameTextField.setText(properties.getProperty("entity.tabgroup.connection.databaseName"));
			userNameTextField.setText(properties.getProperty("entity.tabgroup.connection.userName"));
			passwordTextField.setText(properties.getProperty("entity.tabgroup.connection.password"));
			
			String executeType = properties.getProperty("entity.tabgroup.connection.executeType");
			if (executeType != null && !executeType.equals("")){
				executeTypeCheckBoxGroup.setValues(new Object[]{executeType});
			}			
		}
	}
	
	/**
	 * 绘制执行按钮。
	 * @param relativeX
	 * @param relativeY
	 */
	protected void paintExecuteButton(int relativeX, int relativeY){
		// The button is added at the given x on the execute-type row, to the right of the mode
		// choices.
		JLabel executeButton = new ImageButton(loadImageIcon("execute_button.png"));
		executeButton.setLocation(relativeX, relativeY);
		add(executeButton);
		
		executeButton.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				// Connecting and building run off the event thread, so the UI is not blocked while
				// they run.
				Runnable run = new Runnable(){

					@Override
					public void run() {
						synchronized (buildLock) {
							buildDatabase();
						}
					}
				};
				Thread thread = new Thread(run);
				// As a daemon thread, a build in progress does not keep the JVM alive once the
				// application's other threads end.
				thread.setDaemon(true);
				thread.start();				
			}
			
		});
	}
	
	/**
	 * 校验连接参数并构建数据表。
	 */
	protected void buildDatabase(){
		dataBaseTypeCheckBoxGroup.getStringValue();
		String serverIp = serverIpTextField.getText();
		String databaseName = databaseNameTextField.getText();
		String userName = userNameTextField.getText();
		String password = passwordTextField.getText();
		
		boolean verifyResult = true;
		String message = null;
		// Checks stop at the first blank field, in the order IP, name, user, password, so only one
		// message is shown. Whitespace-only text counts as blank, so an IP of two spaces gives the
		// IP message.
		if (serverIp == null || serverIp.trim().equals("")){
			verifyResult = false;
			message = "请设置服务器Ip地址。";
		}else if (databaseName == null || databaseName.trim().equals("")){
			verifyResult = false;
			message = "请设置数据库名称。";
		}else if (userName == null || userName.trim().equals("")){
			verifyResult = false;
			message = "请设置登录数据库的帐号。";
		}else if (password == null || password.trim().equals("")){
			verifyResult = false;
			message = "请设置登录数据库的密码。";
		}
		if (verifyResult == false){
			// The reason is logged as well as shown, so failed checks leave a trace in the log.
			logger.info(new StringBuilder("连接数据库验证不通过，原因是：").append(message).toString());
			showMessage(message);
			return;
		}		
		Map<String, String> configureAttributeMap = new HashMap<String, String>();
		// The fields are read again here and stored untrimmed, so values with surrounding spaces
		// are saved and passed on exactly as typed.
		configureAttributeMap.put("databaseType", dataBaseTypeCheckBoxGroup.getStringValue());
		configureAttributeMap.put("serverIp", serverIpTextField.getText());
		configureAttributeMap.put("databaseName", databaseNameTextField.getText());
		configureAttributeMap.put("userName", userNameTextField.getText());
		configureAttributeMap.put("password", passwordTextField.getText());		
		configureAttributeMap.put("executeType", executeTypeCheckBoxGroup.getStringValue());
		// The values are saved before building starts, so they are kept even if the build then
		// fails.
		saveConfigureAttribute(configureAttributeMap);
		
		EntityReverseGenerator generator = new EntityReverseGenerator(configureBean);
		generator.buildDatabase(configureAttributeMap, getMessageAdapter());
	}
	
	/**
	 * 保存逆向工程的配置属性。
	 * @param configureAttributeMap
	 */
	protected void saveConfigureAttribute(Map<String, String> configureAttributeMap){
		// Each key gets the entity.tabgroup.connection. prefix, so serverIp becomes
		// entity.tabgroup.connection.serverIp, the key setLastValue reads back; the database type
		// is stored as databaseType, the same spelling setLastValue uses.
		Properties properties = Utils.getHistoryProperties();
		Set<String> configureAttributeKeySet = configureAttributeMap.keySet();
		if (configureAttributeKeySet != null && configureAttributeKeySet.size() > 0){
			for (String configureAttributeKey: configureAttributeKeySet){
				String configureAttributeValue = configureAttributeMap.get(configureAttributeKey);
				configureAttributeKey = "entity.tabgroup.connection." + configureAttributeKey;
				properties.setProperty(configureAttributeKey, configureAttributeValue);
			}
		}
		Utils.storeHistoryProperties(properties);
	}

	// 执行方式。
	protected void paintExecuteType(int relativeX, int relativeY){
		JLabel executeTypeLabel = new ImageLabel(loadImage("execute_type.png"));
		executeTypeLabel.setLocation(relativeX, relativeY);
		add(executeTypeLabel);
		
		executeTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"execute_type_renew.png", "execute_type_update_add.png", "execute_type_update_delete.png"}),
				new Object[]{"renew", "update_add", "update_delete"}, new Object[]{"renew"}, false);
		// Three modes pair with their icons by position, renew is preselected, and the check icons
		// are the same unchecked and checked pair as the database type group.
		executeTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		executeTypeCheckBoxGroup.setLocation(relativeX + 72, relativeY);
		executeTypeCheckBoxGroup.setVisible(true);
		add(executeTypeCheckBoxGroup);
	}
	
	// 密码
	protected void paintPassword(int relativeX, int relativeY){
		JLabel passwordLabel = new ImageLabel(loadImage("password.png"));
		passwordLabel.setLocation(relativeX, relativeY);
		add(passwordLabel);
		
		passwordTextField = new ImageTextField(loadImage("password_input.png"));
		passwordTextField.setLocation(relativeX + 45, relativeY);
		add(passwordTextField);
	}
	
	protected void paintUserName(int relativeX, int relativeY){
		JLabel userNameLabel = new ImageLabel(loadImage("user_name.png"));
		userNameLabel.setLocation(relativeX, relativeY);
		add(userNameLabel);
		
		userNameTextField = new ImageTextField(loadImage("user_name_input.png"));
		userNameTextField.setLocation(relativeX + 46, relativeY);
		add(userNameTextField);
	}
	
	protected void paintDataBaseName(int relativeX, int relativeY){
		JLabel dataBaseNameLabel = new ImageLabel(loadImage("database_name.png"));
		dataBaseNameLabel.setLocation(relativeX, relativeY);
		add(dataBaseNameLabel);
		
		databaseNameTextField = new ImageTextField(loadImage("database_name_input.png"));
		databaseNameTextField.setLocation(relativeX + 59, relativeY);
		add(databaseNameTextField);
	}
	
	// 服务器IP
	protected void paintServerIp(int relativeX, int relativeY){
		JLabel serverIpLabel = new ImageLabel(loadImage("server_ip_label.png"));
		serverIpLabel.setLocation(relativeX, relativeY);
		add(serverIpLabel);
		
		// Each input sits just right of its label; the offset differs per row, 60 here against 45
		// to 59 on the other rows.
		serverIpTextField = new ImageTextField(loadImage("server_ip_input.png"));
		serverIpTextField.setLocation(relativeX + 60, relativeY);
		add(serverIpTextField);
	}
	
	// 数据库类型
	protected void paintDataBaseType(int relativeX, int relativeY){
		JLabel databaseTypeLabel = new ImageLabel(loadImage("database_type.png"));
		databaseTypeLabel.setLocation(relativeX, relativeY);
		add(databaseTypeLabel);
		
		dataBaseTypeCheckBoxGroup = new CheckBoxGroup(loadImageIcons(new String[]{"database_type_oracle.png", "database_type_mysql.png"}),
				new Object[]{"oracle", "mysql"}, new Object[]{"oracle"}, false);
		dataBaseTypeCheckBoxGroup.setCheckedImageIcon(loadImageIcons(new String[]{"check_box_default.png", "check_box_checked.png"}));
		// Icons and values pair by position, oracle is preselected, and the group starts 87 px
		// right of its label.
		dataBaseTypeCheckBoxGroup.setLocation(relativeX + 87, relativeY);
		dataBaseTypeCheckBoxGroup.setVisible(true);
		add(dataBaseTypeCheckBoxGroup);
	}
	
	/**
	 * 关闭消息管理类。
	 */
	protected void closeMessage(){
		// Does nothing when no message has been shown yet, since the adapter is only created on
		// first use.
		if (messageAdapter != null){
			messageAdapter.clear();
		}
	}
	
	/**
	 * 显示消息。
	 * @param message
	 */
	protected void showMessage(String message){
		if (messageAdapter == null){
			// Width is the panel width minus 80. Because the adapter is created lazily, the width
			// and position in effect on first use are fixed for good.
			messageAdapter = new MessageAdapter(this, getWidth() - 80, 25, messageX, messageY);
		}
		messageAdapter.showMessage(message);
	}
	
	/**
	 * Shows this one message with the given size and position. If no adapter exists yet, it is
	 * first created at x 30 and y 150 rather than at messageX and messageY.
	 */
	protected void showMessage(String message, int width, int height, int x, int y){
		if (messageAdapter == null){
			messageAdapter = new MessageAdapter(this, getWidth() - 80, 25, 30, 150);
		}
		messageAdapter.showMessage(message, width, height, x, y, false);
	}
	
	/**
	 * 获得消息控制管理对象。
	 * @return
	 */
	protected MessageAdapter getMessageAdapter(){
		// Same lazy creation as showMessage, so whichever runs first fixes the adapter; the
		// generator reports through this shared instance.
		if (messageAdapter == null){
			messageAdapter = new MessageAdapter(this, getWidth() - 80, 25, messageX, messageY);
		}
		return messageAdapter;
	}
	
	// 获得图片。
	protected static Image loadImage(String fileName){
		// All images come from this panel's resource package; the four loaders differ only in
		// returning Image or ImageIcon, singly or as arrays.
		return Utils.loadImage(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static Image[] loadImages(String[] fileNames){
		return Utils.loadImages(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
	
	protected static ImageIcon loadImageIcon(String fileName){
		return Utils.loadImageIcon(DEFAULT_IMAGE_PACKAGE_NAME, fileName);
	}
	
	protected static ImageIcon[] loadImageIcons(String[] fileNames){
		return Utils.loadImageIcons(DEFAULT_IMAGE_PACKAGE_NAME, fileNames);
	}
}
