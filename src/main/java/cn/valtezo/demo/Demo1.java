/*
 * Lists the entries of a fixed local folder and prints, for each name ending in .jar, an Ant copy
 * element from ${path_dev}/libs to ${path_out}/libs.
 */
package cn.valtezo.demo;

import java.io.File;
import java.io.Serializable;

/**
 * 列出libs文件夹中的jar包，输出对应的ant copy语句
 */
public class Demo1 implements Serializable {


    public static void main(String[] args) {

        String path_dev = "F:/Hibernate反向生成工具/libs"; //libs文件夹
        File file = new File(path_dev);
        File[] allFiles = file.listFiles();
        // The total counts every entry in the folder, including non-jar files and subfolders.
        System.out.println("总计：" + allFiles.length + "\r\n\r\n");
        for (int i = 0; i < allFiles.length; i++) {
            File f = allFiles[i];
            String filename = f.getName();
            if(!filename.endsWith(".jar")){
                //非jar包，忽略
                continue;
            }
            System.out.println("\t\t" + "<copy file=\"${path_dev}/libs/" + filename + "\" "
                    + "todir=\"${path_out}/libs" + "\" />");
        }

    }


}
