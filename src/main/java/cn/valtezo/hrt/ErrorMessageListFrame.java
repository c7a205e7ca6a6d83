/*
 * Opens a 600x500 window near the screen centre that lists ExcelErrorMessage entries as text. Each
 * entry gets a row-and-column line, then its message, then a blank line; a null or empty list gets
 * a single notice instead. The text is written once in the constructor, so later changes to the
 * list do not show. The close button and the window's close box both end in close(), which hides
 * and disposes the frame.
 */
package cn.valtezo.hrt;

import cn.valtezo.hrt.frame.by_excel_doc.ExcelErrorMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * 创建 错误明细列表的 弹出框<br /><br />
 */
public class ErrorMessageListFrame extends JFrame {

    protected static final Font defaultFont = new Font("新宋体", Font.PLAIN, 14);
    protected static final Font defaultFontB = new Font("新宋体", Font.BOLD, 16);

    protected List<ExcelErrorMessage> errorMessageList = null;

    protected JTextArea contentView = null;

    public ErrorMessageListFrame(List<ExcelErrorMessage> errorMessageList){
        this.errorMessageList = errorMessageList;

        this.setTitle("错误信息列表");

        int iFrameWidth = 600;
        int iFrameHeight = 500;

        Dimension dFrame = new Dimension(iFrameWidth, iFrameHeight);
        this.setSize(dFrame);
        this.setPreferredSize(dFrame);


        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension dScreen = tk.getScreenSize();
        int iScreenWidth = (int)dScreen.getWidth();
        int iScreenHeight = (int)dScreen.getHeight();

        // Example: a 1366x768 screen gives (1366-600)/2 = 383 and (768-500)/2 = 134.
        int iLeft = (iScreenWidth-iFrameWidth)/2;
        int iTop = (iScreenHeight-iFrameHeight)/2;

        // On screens narrower or shorter than the frame plus 20 pixels, the offsets would be small
        // or negative, so each is clamped to 10.
        if(iLeft<10){
            iLeft = 10;
        }
        if(iTop<10){
            iTop = 10;
        }

        Point p = new Point(iLeft,iTop);//窗口居中显示的位置
        this.setLocation(p);

        // JFrame's default close operation only hides the window; this listener also disposes it
        // through close().
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e){
                close();
            }
        });

        this.getContentPane().setLayout(new BorderLayout());

        JScrollPane scrollPane = new JScrollPane();
        this.getContentPane().add(scrollPane, BorderLayout.CENTER);

        this.contentView = new JTextArea();
        this.contentView.setFont(defaultFont);

        if(errorMessageList!=null && errorMessageList.size()>0){

            for (ExcelErrorMessage errorMessage : errorMessageList) {

                // Row and column indexes are printed exactly as ExcelErrorMessage reports them.
                this.contentView.append("行：" + errorMessage.getRowIndex() + "\t列：" + errorMessage.getCellIndex() + "\r\n");
                this.contentView.append(errorMessage.getMessage());
                this.contentView.append("\r\n\r\n");
            }
        }else{
            this.contentView.append("没有错误信息。");
        }

        scrollPane.setViewportView(this.contentView);


        JPanel bottomPanel = new JPanel();
        // BorderLayout stretches the SOUTH panel across the full width and uses only this 50-pixel
        // preferred height.
        Dimension dBottom = new Dimension(0, 50);
        bottomPanel.setSize(dBottom);
        bottomPanel.setPreferredSize(dBottom);
        bottomPanel.setLayout(new BorderLayout());
        this.getContentPane().add(bottomPanel, BorderLayout.SOUTH);


        JPanel bottomEastPanel = new JPanel();
        // Under BorderLayout EAST only the 120-pixel width counts; the null layout inside then
        // places the button by absolute bounds.
        Dimension dBottomEast = new Dimension(120, 0);
        bottomEastPanel.setSize(dBottomEast);
        bottomEastPanel.setPreferredSize(dBottomEast);
        bottomEastPanel.setLayout(null);
        bottomPanel.add(bottomEastPanel, BorderLayout.EAST);

        JButton closeButton = new JButton("关闭");
        // The 100x35 button at 5,8 fits inside the 120x50 area, ending at x 105 and y 43.
        closeButton.setBounds(5, 8, 100, 35);
        bottomEastPanel.add(closeButton);
        closeButton.setFont(defaultFont);
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                close();
            }
        });
    }

    /**
     * Hides the window first, then disposes it to release its native resources.
     */
    protected void close(){
        this.setVisible(false);
        this.dispose();
    }
}
