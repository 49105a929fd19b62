package air.com.zy.diezhiipzhengshi;

//返回写在apk里的版本号
public class GetVersionCode {
	
	public static void main(String[] args){
		// The version is a fixed literal; nothing here reads the package.
		System.out.println("1.0");
	}
}
