// Stand-in for UC's pay SDK: a failure answer.
package cn.uc.paysdk.face.commons;

public class SDKError {
}
