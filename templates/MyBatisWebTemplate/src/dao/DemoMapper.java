package dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
$[导入类型]

/**
 * $[类注释]
 * 创建时间：$[类的创建时间]
 *
 * @author $[开发人员]
 */
public interface DemoMapper extends Serializable {

	/** 业务方法定义 */
}
